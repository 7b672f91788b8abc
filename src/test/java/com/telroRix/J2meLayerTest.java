/*
 * Checks two rules of the J2ME layer inside a started activity. Record stores number records from
 * 1 and keep them across close and reopen until the store is deleted. A picture path with no
 * resource raises IOException.
 */
package com.telroRix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Rules of the J2ME layer that saving and loading the game's pictures rest on. */
@RunWith(GameTestRunner.class)
public class J2meLayerTest {
	@Test
	public void recordStoreKeepsRecordsFromOneIdAcrossReopenAndForgetsThemOnDelete() throws Exception {
		new GameDriver();
		RecordStore rs = RecordStore.openRecordStore("slot", true);
		// With offset 1 and length 3 only the bytes 1, 2 and 3 are stored, and getRecord(1)
		// returns exactly those after reopening.
		assertEquals(1, rs.addRecord(new byte[] { 9, 1, 2, 3 }, 1, 3));
		assertEquals(2, rs.addRecord(new byte[] { 4 }, 0, 1));
		rs.closeRecordStore();

		RecordStore again = RecordStore.openRecordStore("slot", true);
		assertEquals(2, again.getNumRecords());
		assertArrayEquals(new byte[] { 1, 2, 3 }, again.getRecord(1));

		RecordStore.deleteRecordStore("slot");
		// Opening with create set after the delete gives a fresh, empty store.
		assertEquals(0, RecordStore.openRecordStore("slot", true).getNumRecords());
	}

	@Test(expected = IOException.class)
	public void missingPictureIsAnIOException() throws IOException {
		new GameDriver();
		Image.createImage("/pngL/missing.png");
	}
}
