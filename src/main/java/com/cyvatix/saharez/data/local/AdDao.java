package com.cyvatix.saharez.data.local;

import androidx.room.Dao;

import com.cyvatix.saharez.data.model.MatchAd;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The app's access to the match_ads table. AdDao_Impl implements it; the writes and the unsynced
 * read are suspend calls, and the per-date read is an observable Flow.
 */
@Dao
public interface AdDao {
  Object insertAd(MatchAd ad, Continuation<? super Unit> $completion);

  Object markAsSynced(int localId, Continuation<? super Unit> $completion);

  Object clearSyncedAdsByDate(String date, Continuation<? super Unit> $completion);

  Flow<List<MatchAd>> getAdsByDate(String date);

  Object getUnsyncedAds(Continuation<? super List<MatchAd>> $completion);
}
