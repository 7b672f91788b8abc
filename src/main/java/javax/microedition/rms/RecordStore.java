package javax.microedition.rms;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A named list of byte records, kept in the local file "<name>.rms" (the app's files folder on
 * Android) so saves survive a restart. Record ids start at 1; every add writes the file at once.
 */
public class RecordStore {
	private final String name;
	private final FileHandle file;
	/**
	 * Record id n is at index n - 1; records are never removed.
	 */
	private final ArrayList<byte[]> records = new ArrayList<byte[]>();

	private RecordStore(String name) throws RecordStoreException {
		this.name = name;
		file = file(name);
		// A missing file is an empty store; the file is first written by addRecord.
		if (!file.exists())
			return;
		try {
			// The file is each record as an int length followed by its bytes.
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(file.readBytes()));
			// available() of a byte stream is exactly the bytes left; a truncated length or body
			// ends in EOFException and is reported as corrupt.
			while (in.available() > 0) {
				byte[] r = new byte[in.readInt()];
				in.readFully(r);
				records.add(r);
			}
		} catch (IOException e) {
			throw new RecordStoreException("corrupt record store " + name);
		}
	}

	private static FileHandle file(String name) {
		return Gdx.files.local(name + ".rms");
	}

	/**
	 * The storage place does not depend on the name: the loader reads and writes saves before it
	 * names the application.
	 */
	public static void setApplicationName(String name) {
	}

	public static RecordStore openRecordStore(String name, boolean create) throws RecordStoreException {
		// With create true and no file, the store starts empty.
		if (!create && !file(name).exists())
			throw new RecordStoreException("no record store " + name);
		return new RecordStore(name);
	}

	/**
	 * Works on an open store too; a handle still open keeps its copy of the records.
	 */
	public static void deleteRecordStore(String name) throws RecordStoreException {
		// No error if the file does not exist.
		file(name).delete();
	}

	public int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
		// Copied so the caller may reuse its array.
		byte[] r = new byte[numBytes];
		System.arraycopy(data, offset, r, 0, numBytes);
		records.add(r);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			// Every add rewrites the whole file.
			for (byte[] b : records) {
				out.writeInt(b.length);
				out.write(b);
			}
		} catch (IOException e) {
			throw new RecordStoreException(e.toString());
		}
		// false overwrites the file instead of appending to it.
		file.writeBytes(bytes.toByteArray(), false);
		// The new id is the count: the third add returns 3.
		return records.size();
	}

	public byte[] getRecord(int recordId) throws RecordStoreException {
		if (recordId < 1 || recordId > records.size())
			throw new RecordStoreException("no record " + recordId + " in " + name);
		// A copy, so callers cannot change the stored record.
		return records.get(recordId - 1).clone();
	}

	public int getNumRecords() throws RecordStoreException {
		return records.size();
	}

	/**
	 * Nothing to do: records are written when they are added.
	 */
	public void closeRecordStore() throws RecordStoreException {
	}
}
