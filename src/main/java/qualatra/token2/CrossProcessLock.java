/*
 * Guards a named file in the app's files directory with an exclusive whole-file lock, so one
 * holder at a time can proceed across processes. acquire opens or creates the file and blocks
 * until the lock is granted. On any failure it logs, closes whatever it had opened and returns
 * null, so callers must check for null. release then gives the lock back and closes the file.
 */
package qualatra.token2;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class CrossProcessLock {
    public final FileChannel channel;
    public final FileLock lock;

    public CrossProcessLock(FileChannel fileChannel, FileLock fileLock) {
        this.channel = fileChannel;
        this.lock = fileLock;
    }

    public static CrossProcessLock acquire(Context context, String str) {
        FileChannel fileChannel;
        FileLock fileLock;
        Throwable th;
        try {
            // Mode "rw" creates the file if it is missing.
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), str), "rw").getChannel();
            try {
                // The call waits while another process holds the lock. An overlapping lock already
                // held in this process throws OverlappingFileLockException instead of waiting.
                fileLock = fileChannel.lock();
                try {
                    return new CrossProcessLock(fileChannel, fileLock);
                } catch (Error | OverlappingFileLockException e) {
                    th = e;
                }
            } catch (IOException | Error | OverlappingFileLockException e) {
                th = e;
                fileLock = null;
            }
        } catch (IOException | Error | OverlappingFileLockException e) {
            th = e;
            fileChannel = null;
            fileLock = null;
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", th);
        // Only the steps that succeeded are undone; a null marks a step not reached. Errors while
        // cleaning up are dropped.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException ignored) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    public void release() {
        try {
            // The lock is released before its channel is closed.
            this.lock.release();
            this.channel.close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
}
