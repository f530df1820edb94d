package app.auth;

import com.ttxapps.autosync.sync.remote.NonFatalRemoteException;

import java.util.List;

/** An account's remote storage; paths start at "/". */
public interface RemoteConnection {
    /** The entry at the path, or null when there is none. */
    RemoteEntry findEntry(String path) throws NonFatalRemoteException;

    /**
     * Takes a path that starts at "/" and returns the entry of the new folder.
     */
    RemoteEntry createFolder(String path) throws NonFatalRemoteException;

    /** The folders in the folder at the path, by name. */
    List<RemoteDirItem> listFolders(String path) throws NonFatalRemoteException;
}
