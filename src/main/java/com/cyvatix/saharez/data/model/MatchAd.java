/*
 * Immutable value for one ad row: all eleven fields are set once in the constructor and read back
 * through getters, and Room maps each field to the match_ads column of the same name.
 */
package com.cyvatix.saharez.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One ad of the match_ads table. A localId of 0 marks a new ad, for which the table supplies the
 * key. missingCount and missingPositions may be null; every other field is required.
 */
@Entity(tableName = "match_ads")
public class MatchAd {
  /**
   * With an int key, Room treats 0 as unset on insert, so the database assigns the next key.
   */
  @PrimaryKey(autoGenerate = true)
  private final int localId;

  @NonNull
  private final String id;

  private final int userId;

  @NonNull
  private final String matchDate;

  @NonNull
  private final String timeSlot;

  @NonNull
  private final String creatorName;

  @NonNull
  private final String creatorPhone;

  @NonNull
  private final String type;

  @Nullable
  private final String missingCount;

  @Nullable
  private final String missingPositions;

  /**
   * Being final, this does not change when the row is marked synced; an instance already held
   * keeps the old value until the ad is read again.
   */
  private final boolean isSynced;

  public MatchAd(int localId, @NonNull String id, int userId, @NonNull String matchDate,
      @NonNull String timeSlot, @NonNull String creatorName, @NonNull String creatorPhone,
      @NonNull String type, @Nullable String missingCount, @Nullable String missingPositions,
      boolean isSynced) {
    // The NonNull annotations are not enforced here; the constructor stores whatever it is given.
    this.localId = localId;
    this.id = id;
    this.userId = userId;
    this.matchDate = matchDate;
    this.timeSlot = timeSlot;
    this.creatorName = creatorName;
    this.creatorPhone = creatorPhone;
    this.type = type;
    this.missingCount = missingCount;
    this.missingPositions = missingPositions;
    this.isSynced = isSynced;
  }

  /**
   * Is 0 for an ad built for insertion; only ads read back from the table carry the key the
   * database assigned.
   */
  public int getLocalId() {
    return localId;
  }

  @NonNull
  public String getId() {
    return id;
  }

  public int getUserId() {
    return userId;
  }

  @NonNull
  public String getMatchDate() {
    return matchDate;
  }

  @NonNull
  public String getTimeSlot() {
    return timeSlot;
  }

  @NonNull
  public String getCreatorName() {
    return creatorName;
  }

  @NonNull
  public String getCreatorPhone() {
    return creatorPhone;
  }

  @NonNull
  public String getType() {
    return type;
  }

  @Nullable
  public String getMissingCount() {
    return missingCount;
  }

  @Nullable
  public String getMissingPositions() {
    return missingPositions;
  }

  public boolean isSynced() {
    return isSynced;
  }
}
