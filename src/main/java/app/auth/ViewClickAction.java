/*
 * Click listener whose action field selects one of two behaviours. Action 0 launches the remote
 * folder chooser from the folder-pair edit activity, seeded with the current selection. Any other
 * value opens a file item in an external viewer. The chooser is started through the activity's
 * selectRemoteFolderLauncher, and the viewer receives the file as a FileProvider content URI with
 * read permission.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.ttxapps.autosync.dirchooser.RemoteDirChooser;
import com.ttxapps.autosync.folderpair.FolderPairEditActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickAction implements View.OnClickListener {
    /**
     * 0 selects the chooser branch; every other value selects the file-viewer branch, whose target
     * must be a FileItem.
     */
    public final int action;
    public final Object target;

    public ViewClickAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final FolderPairEditActivity folderPairEditActivity = (FolderPairEditActivity) this.target;
                int requestCode = FolderPairEditActivity.REQUEST_CODE;
                // Explicit intent to RemoteDirChooser; the extras added below tell it where to
                // start.
                Intent intent = new Intent(folderPairEditActivity, RemoteDirChooser.class);

                FolderPairEditActivity.EditViewModel viewModel = folderPairEditActivity.viewModel;
                if (viewModel != null) {
                    // The account id and current directory are sent only when a remote path is
                    // already set; with an empty path the chooser gets neither extra.
                    if (viewModel.getFolderPair().getRemotePath().length() != 0) {
                        FolderPairEditActivity.EditViewModel viewModel2 = folderPairEditActivity.viewModel;
                        if (viewModel2 != null) {
                            intent.putExtra("currentAccountId", viewModel2.getFolderPair().getAccountId());
                            FolderPairEditActivity.EditViewModel viewModel3 = folderPairEditActivity.viewModel;
                            if (viewModel3 != null) {
                                intent.putExtra("currentDir", viewModel3.getFolderPair().getRemotePath());

                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }

                    }

                    FolderPairEditActivity.EditViewModel viewModel2 = folderPairEditActivity.viewModel;
                    if (viewModel2 != null) {
                        // currentDirExist comes from the view model's currentDirExists flag and is
                        // added whether or not a remote path is set.
                        intent.putExtra("currentDirExist", viewModel2.currentDirExists);
                        FolderPairEditActivity.EditViewModel viewModel3 = folderPairEditActivity.viewModel;
                        if (viewModel3 != null) {
                            String path = viewModel3.getFolderPair().getLocalPath();
                            // The local folder's last path segment becomes the suggested new
                            // folder name; for example, the local path /sdcard/Photos suggests
                            // Photos. An empty path or an empty name, as for /, adds nothing.
                            if (!TextUtils.isEmpty(path)) {
                                File file = new File(path);
                                String name = file.getName();
                                name.getClass();
                                if (name.length() != 0) {
                                    intent.putExtra("defaultNewFolderName", name);
                                }

                            }

                            ActivityResultLauncher<Intent> launcher = folderPairEditActivity.selectRemoteFolderLauncher;
                            if (launcher != null) {
                                launcher.launch(intent);
                                return;
                            }
                            // An unset viewModel or selectRemoteFolderLauncher ends in Kotlin's
                            // uninitialized-property exception.
                            Intrinsics.throwUninitializedPropertyAccessException("selectRemoteFolderLauncher");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;

            default:
                FileItem fileArtifact = (FileItem) this.target;
                // A null view throws here, before any context lookup.
                view.getClass();
                Activity activity = null;
                Context context = view.getContext();
                // Walks the ContextWrapper chain until an Activity is found. A context that is not
                // a wrapper ends the walk without an activity, and then the click does nothing.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        break;

                    }

                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;

                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (activity != null) {
                    String filePath = fileArtifact.path;
                    // Nothing happens unless the path is set and names a readable regular file.
                    if (filePath != null) {
                        File targetFile = new File(filePath);
                        if (targetFile.canRead() && targetFile.isFile()) {
                            String fileName = targetFile.getName();
                            fileName.getClass();
                            int i = fileName.lastIndexOf(".");
                            // An extension needs a dot that is neither the first nor the last
                            // character: report.pdf gives pdf, while .hidden and name. give none.
                            if (i > 0 && i < fileName.length() - 1) {
                                String rawExt = fileName.substring(i + 1);
                                String ext = FileNames.normalizeExtension(rawExt);
                                MimeTypeMap mime = MimeTypeMap.getSingleton();
                                // The extension normalized by FileNames is looked up in
                                // MimeTypeMap; an unknown type means no viewer is started.
                                String mimeType = mime.getMimeTypeFromExtension(ext);
                                if (mimeType != null) {
                                    Intent viewIntent = new Intent();
                                    viewIntent.setAction("android.intent.action.VIEW");
                                    // The URI authority is the package name plus .fileprovider,
                                    // which must match a FileProvider authority declared for the
                                    // app.
                                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", targetFile);
                                    // Read permission on the URI lets the receiving app open the
                                    // file, and NO_HISTORY keeps the viewer out of the back stack
                                    // once the user leaves it.
                                    viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    viewIntent.setDataAndType(uri, mimeType);
                                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    try {
                                        activity.startActivity(viewIntent);
                                        return;
                                    } catch (Exception e) {
                                        AppLog.debug("Can't open this file {}", targetFile.getAbsolutePath(), e);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
