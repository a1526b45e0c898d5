/*
 * Checks AdDao against a real Room database under Robolectric. Each test starts from an emptied
 * table, writes ads through the suspend DAO calls, blocking on them with runBlocking, and reads
 * them back either by taking the first list of the per-date Flow or through the unsynced query.
 * Result lists are reduced to sorted ids, so the checks never depend on the order rows come back
 * in.
 */
package com.cyvatix.saharez.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvatix.saharez.data.model.MatchAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the application context that getDatabase needs, so the test runs on the
 * JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDaoTest {
  private static final String DATE = "2026-12-16";
  /**
   * A second day, used to show that date queries and deletes leave other dates alone.
   */
  private static final String OTHER_DATE = "2026-12-17";

  private AdDao dao;

  /**
   * Empties the table before each test so rows from an earlier test cannot leak in; since only
   * rows are deleted, keys keep counting up across tests.
   */
  @Before
  public void openEmptyStore() throws InterruptedException {
    AppDatabase db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
    dao = db.adDao();
    Thread clear = new Thread(db::clearAllTables); // Room refuses this on the main thread
    clear.start();
    // Waits for the clear to finish so that the test never starts against a half-emptied table.
    clear.join();
  }

  /**
   * Runs a suspend call to completion on the calling thread and returns its result; the lambda
   * passes runBlocking's continuation on as the DAO call's last argument.
   */
  private static <T> T await(
      Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> call)
      throws InterruptedException {
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
  }

  /**
   * Only the key, server id, date and synced flag vary; user 7 and the other fields are fixed.
   */
  private static MatchAd ad(int localId, String id, String date, boolean synced) {
    return new MatchAd(localId, id, 7, date, "20:00", "Ali", "555 0100", "player", "2",
        "goalkeeper", synced);
  }

  private void save(MatchAd ad) throws InterruptedException {
    await((scope, c) -> dao.insertAd(ad, c));
  }

  private List<MatchAd> adsOn(String date) throws InterruptedException {
    // first takes the Flow's current list and then stops collecting, giving a one-off read.
    return await((scope, c) -> FlowKt.first(dao.getAdsByDate(date), c));
  }

  private List<MatchAd> unsynced() throws InterruptedException {
    return await((scope, c) -> dao.getUnsyncedAds(c));
  }

  private static List<String> ids(List<MatchAd> ads) {
    List<String> ids = new ArrayList<>();
    for (MatchAd ad : ads) {
      ids.add(ad.getId());
    }
    // A null comparator sorts by natural order, so ["b", "a"] becomes ["a", "b"] and comparisons
    // ignore row order.
    ids.sort(null);
    return ids;
  }

  private static MatchAd byId(List<MatchAd> ads, String id) {
    // get throws if no ad has that id, which fails the test.
    return ads.stream().filter(ad -> ad.getId().equals(id)).findFirst().get();
  }

  @Test
  public void insertAdGivesNewAdsFreshKeys() throws InterruptedException {
    save(ad(0, "a", DATE, false));
    save(ad(0, "b", DATE, false));

    List<MatchAd> ads = adsOn(DATE);
    assertEquals(List.of("a", "b"), ids(ads));
    assertNotEquals(0, ads.get(0).getLocalId());
    assertNotEquals(0, ads.get(1).getLocalId());
    // The two keys are only compared with each other, so which row comes back first does not
    // matter.
    assertNotEquals(ads.get(0).getLocalId(), ads.get(1).getLocalId());
  }

  @Test
  public void insertAdWithTakenLocalIdReplacesThatRow() throws InterruptedException {
    save(ad(0, "a", DATE, false));
    int localId = adsOn(DATE).get(0).getLocalId();

    // Reuses the existing key with new values, so the assertions below show that the insert
    // replaces the row rather than adding a second one.
    save(ad(localId, "b", OTHER_DATE, true));

    assertTrue(adsOn(DATE).isEmpty());
    List<MatchAd> moved = adsOn(OTHER_DATE);
    assertEquals(List.of("b"), ids(moved));
    assertEquals(localId, moved.get(0).getLocalId());
    assertTrue(moved.get(0).isSynced());
  }

  @Test
  public void everyColumnComesBackAsSaved() throws InterruptedException {
    save(new MatchAd(0, "srv-1", 42, DATE, "21:30", "Veli", "555 0199", "team", "3", "defender",
        true));
    // The second ad leaves both optional columns null, to show nulls survive a round trip.
    save(new MatchAd(0, "srv-2", 43, DATE, "22:00", "Can", "555 0142", "player", null, null,
        false));

    List<MatchAd> ads = adsOn(DATE);
    MatchAd full = byId(ads, "srv-1");
    MatchAd bare = byId(ads, "srv-2");
    assertEquals(42, full.getUserId());
    assertEquals(DATE, full.getMatchDate());
    assertEquals("21:30", full.getTimeSlot());
    assertEquals("Veli", full.getCreatorName());
    assertEquals("555 0199", full.getCreatorPhone());
    assertEquals("team", full.getType());
    assertEquals("3", full.getMissingCount());
    assertEquals("defender", full.getMissingPositions());
    assertTrue(full.isSynced());
    assertNull(bare.getMissingCount());
    assertNull(bare.getMissingPositions());
    assertFalse(bare.isSynced());
  }

  @Test
  public void getAdsByDateSendsTheDatesAdsAgainAfterEachWrite() throws Exception {
    // An ad on the other date, so the first list sent for DATE must still be empty.
    save(ad(0, "other", OTHER_DATE, false));
    BlockingQueue<List<MatchAd>> sent = new LinkedBlockingQueue<>();
    Thread watcher = new Thread(() -> {
      try {
        // take(2) ends collection after the initial list and the one sent after the insert,
        // letting runBlocking return and the thread finish.
        await((scope, c) -> FlowKt.take(dao.getAdsByDate(DATE), 2).collect((ads, c2) -> {
          sent.add(ads);
          return Unit.INSTANCE;
        }, c));
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    });
    watcher.start();

    // poll returns null on timeout, and ids(null) then throws, so a list that never arrives fails
    // the test.
    assertEquals(List.of(), ids(sent.poll(10, TimeUnit.SECONDS)));
    save(ad(0, "a", DATE, false));
    assertEquals(List.of("a"), ids(sent.poll(10, TimeUnit.SECONDS)));
    // Bounded wait, so a stuck watcher cannot hang the run.
    watcher.join(10_000);
  }

  @Test
  public void getUnsyncedAdsListsEveryUnsyncedAdOfAnyDateOrUser() throws InterruptedException {
    save(ad(0, "a", DATE, false));
    // Another user and another date, to show neither narrows the unsynced query.
    save(new MatchAd(0, "b", 99, OTHER_DATE, "18:00", "Cem", "555 0111", "team", null, null,
        false));
    save(ad(0, "synced", DATE, true));

    assertEquals(List.of("a", "b"), ids(unsynced()));
  }

  @Test
  public void markAsSyncedMarksOnlyThatAd() throws InterruptedException {
    save(ad(0, "a", DATE, false));
    save(ad(0, "b", DATE, false));
    MatchAd a = byId(adsOn(DATE), "a");

    await((scope, c) -> dao.markAsSynced(a.getLocalId(), c));

    assertEquals(List.of("b"), ids(unsynced()));
  }

  @Test
  public void markAsSyncedWithUnknownLocalIdChangesNothing() throws InterruptedException {
    save(ad(0, "a", DATE, false));
    // One past the only row's key, so it matches no row.
    int unknown = adsOn(DATE).get(0).getLocalId() + 1;

    await((scope, c) -> dao.markAsSynced(unknown, c));

    assertEquals(List.of("a"), ids(unsynced()));
  }

  @Test
  public void clearSyncedAdsByDateKeepsUnsyncedAndOtherDates() throws InterruptedException {
    save(ad(0, "gone", DATE, true));
    save(ad(0, "unsynced", DATE, false));
    save(ad(0, "other", OTHER_DATE, true));

    // Only rows that are both synced and on DATE should go.
    await((scope, c) -> dao.clearSyncedAdsByDate(DATE, c));

    assertEquals(List.of("unsynced"), ids(adsOn(DATE)));
    assertEquals(List.of("other"), ids(adsOn(OTHER_DATE)));
  }
}
