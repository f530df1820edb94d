// Stand-in for the cloud drive: an account whose remote storage is a folder on this machine.
package app.auth;

import com.ttxapps.autosync.settings.AccountListActivity;
import com.ttxapps.autosync.sync.remote.NonFatalRemoteException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** A cloud account over the local folder rootPath; remote paths start at "/" inside it. */
public class FolderDriveAccount extends RemoteAccount {
    @Persisted
    @JsonField("accountId")
    public String accountId;

    @Persisted
    @JsonField("rootPath")
    public String rootPath;

    @Persisted
    @JsonField("connected")
    public boolean connected;

    /** Sign-in: a new account with its own folder under the app's files. */
    @Override
    public AccountSetup createSetup(AccountListActivity activity) {
        return () -> {
            FolderDriveAccount account = new FolderDriveAccount();
            account.accountId = UUID.randomUUID().toString();
            account.rootPath = new File(activity.getFilesDir(), "drive/" + account.accountId).getPath();
            account.connected = new File(account.rootPath).mkdirs();
            account.saveToRegistry();
            activity.refreshAccountList();
        };
    }

    @Override
    public String getRemoteType() {
        return "folder";
    }

    @Override
    public RemoteConnection getRemoteConnection() {
        return new RemoteConnection() {
            @Override
            public RemoteEntry findEntry(String path) {
                return new File(rootPath, path).exists() ? new RemoteEntry(path) : null;
            }

            @Override
            public RemoteEntry createFolder(String path) throws NonFatalRemoteException {
                if (!new File(rootPath, path).mkdirs()) {
                    throw new NonFatalRemoteException("Can't create folder " + path);
                }
                return new RemoteEntry(path);
            }

            @Override
            public List<RemoteDirItem> listFolders(String path) throws NonFatalRemoteException {
                File[] files = new File(rootPath, path).listFiles(File::isDirectory);
                if (files == null) {
                    throw new NonFatalRemoteException("No folder " + path);
                }
                Arrays.sort(files);
                List<RemoteDirItem> items = new ArrayList<>();
                for (File f : files) {
                    items.add(new RemoteDirItem(("/".equals(path) ? "" : path) + "/" + f.getName()));
                }
                return items;
            }
        };
    }

    @Override
    public long getTotalSpace() {
        return new File(rootPath).getTotalSpace();
    }

    @Override
    public long getUsedSpace() {
        return getTotalSpace() - new File(rootPath).getUsableSpace();
    }

    @Override
    public String getPrimaryLabel() {
        return rootPath;
    }

    @Override
    public String getFallbackLabel() {
        return accountId;
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void refreshInfo() {
        connected &= new File(rootPath).isDirectory();
    }
}
