/*
 * Acts as one adapter whose role depends on the constructor that set target and mode. It can serve
 * as a RecyclerView child-bounds helper, a Gson-based HTTP body converter, a profile-installer
 * diagnostics and result listener, or a window-insets listener for a coordinator layout or insets
 * consumer. It can also be a soft-keyboard and focus helper for a view, or a field writer. Each
 * method casts target to the type it needs, so calling a method meant for another role throws
 * ClassCastException. The mode field selects behaviour only in the constructor and in
 * onApplyWindowInsets.
 */
package app.auth;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.Strictness;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.WeakHashMap;

public class StateHolder implements ChildBoundsCallback, BodyConverter, InstallDiagnostics, InsetsListener, InstallResultListener {
    /**
     * Shared fallback used whenever the descriptor-based info factory cannot be loaded
     * reflectively.
     */
    public static final FallbackInfoFactory fallbackFactory = new FallbackInfoFactory();
    public final Object target;
    public final int mode;

    /**
     * Mode 6 builds and enters a values store; every other mode builds a composite message-info
     * factory.
     */
    public StateHolder(int mode) {
        this.mode = mode;
        switch (mode) {
            case 6: {
                ValuesStore valuesStore = new ValuesStore();
                this.target = valuesStore;

                // A disposed store is still kept as target but is not entered.
                if (!valuesStore.disposed) {
                    // Entering the same store twice is reported through StateChecks.fail before
                    // onEnter would run again.
                    if (valuesStore.entered) {
                        StateChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    valuesStore.onEnter();
                    valuesStore.entered = true;
                }
                return;
            }
            default: {
                SchemaRegistry schemaRegistry = SchemaRegistry.instance;
                InfoFactory descriptorMessageInfoFactory;
                try {
                    // The descriptor factory is looked up by name at runtime; any failure,
                    // including the class being absent, falls back to fallbackFactory.
                    Class<?> descriptorMessageInfoFactoryClass = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    descriptorMessageInfoFactory = (InfoFactory) descriptorMessageInfoFactoryClass.getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    descriptorMessageInfoFactory = fallbackFactory;
                }
                CompositeInfoFactory compositeFactory = new CompositeInfoFactory();
                // The generated factory is placed first, ahead of the descriptor or fallback
                // factory.
                compositeFactory.factories = new InfoFactory[]{GeneratedInfoFactory.instance, descriptorMessageInfoFactory};
                this.target = compositeFactory;
                Charset charset = ByteEncoding.charset;
            }
        }
    }

    public StateHolder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 3 stores this holder in target's a field, which writeGroup later hands to the schema.
     */
    public StateHolder(androidx.datastore.preferences.protobuf.l target) {
        mode = 3;
        Charset charset = ByteEncoding.charset;
        this.target = target;
        target.a = this;
    }

    /**
     * Mode 5 keeps only the type adapter, which convert uses to read each body.
     */
    public StateHolder(Gson gson, TypeAdapter adapter) {
        this.mode = 5;
        this.target = adapter;
    }

    /**
     * The result is clamped into 1..100; for example, 3 of 400 gives 300 / 400, truncated to 0 and
     * raised to 1, while 500 of 400 gives 125, lowered to 100.
     */
    public int getProgressPercent() {
        // Without a known total the progress is reported as complete.
        return ((TransferProgress) target).maxProgress > 0 ? Math.min(Math.max((int) (((TransferProgress) target).currentProgress * 100 / ((TransferProgress) target).maxProgress), 1), 100) : 100;
    }

    @Override
    public int getChildStart(View view) {
        // Child start is the decorated left edge minus the left margin; for example, decorated
        // left 20 with margin 8 gives 12.
        return ((RecyclerView.LayoutManager) target).getDecoratedLeft(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public Object convert(Object obj) throws IOException {
        // The body's character stream is read with legacy-strict parsing, and the body is closed
        // in every case, including when read or the end check throws.
        JsonReader jsonReader = new JsonReader(((HttpBody) obj).charStream());
        jsonReader.setStrictness(Strictness.LEGACY_STRICT);
        try {
            Object result = ((TypeAdapter) target).read(jsonReader);
            // Trailing content after the first value is rejected instead of being ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            ((HttpBody) obj).close();
        }
    }

    @Override
    public void onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public SystemInsets onApplyWindowInsets(View view, SystemInsets insets) {
        // Mode 2 copies the left, right and bottom insets into the consumer and re-pads it; every
        // other mode treats target as a CoordinatorLayout.
        switch (mode){
            case 2:
                ((InsetsConsumer) target).leftInset = insets.getLeftInset();
                ((InsetsConsumer) target).rightInset = insets.getRightInset();
                ((InsetsConsumer) target).bottomInset = insets.getBottomInset();
                ((InsetsConsumer) this.target).updatePadding();
            break;
            default:
                InsetsImpl barInsets = insets.impl;
            CoordinatorLayout coordinatorLayout = ((CoordinatorLayout) this.target);

            // Re-applying insets equal to the stored ones does nothing, so no extra layout is
            // requested.
            if (!Objects.equals(coordinatorLayout.x, insets)) {
                coordinatorLayout.x = insets;
                // Drawing stays enabled when the top inset is positive or a background is set, and
                // is turned off only when both are absent.
                boolean hasStatusBarInsetTop = insets.getTopInset() > 0;
                ((CoordinatorLayout) this.target).y = hasStatusBarInsetTop;
                ((CoordinatorLayout) this.target).setWillNotDraw(!hasStatusBarInsetTop && ((CoordinatorLayout) this.target).getBackground() == null);

                // Walk the children that fit system windows until the insets are consumed.
                if (!barInsets.isConsumed()) {
                    for (int i = 0, count = ((CoordinatorLayout) this.target).getChildCount(); i < count; i++) {
                        View child = ((CoordinatorLayout) this.target).getChildAt(i);
                        WeakHashMap registry = ViewStates.registry;
                        if (child.getFitsSystemWindows()) {
                            ChildLayoutParams lp = (ChildLayoutParams) child.getLayoutParams();
                            // A child's behavior gets the insets first and may consume them.
                            if (lp.behavior != null) {
                                insets = ((InsetsListener) lp.behavior).onApplyWindowInsets(child, insets);
                                // barInsets is refreshed from the behavior's result so the
                                // consumed check sees it; once consumed, later children are not
                                // offered the insets.
                                barInsets = insets.impl;
                                if (barInsets.isConsumed()) {
                                    break;
                                }
                            }
                        }
                    }
                }
                ((CoordinatorLayout) target).requestLayout();
            }
            break;
        }
        // Mode 2 returns the insets unchanged; otherwise they are what the behaviors returned.
        return insets;
    }

    @Override
    public void onResultReceived(int resultCode, Object obj) {
        String str;

        // Codes without a name, such as 0 or 9, log an empty string.
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
        }

        // Codes 6, 7 and 8 log as errors with obj cast to Throwable, so for them obj must be a
        // Throwable or null; all other codes log at debug level.
        if (resultCode == 8 || resultCode == 7 || resultCode == 6) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }

        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public int getParentStart() {
        // Parent start is just the left padding.
        return ((RecyclerView.LayoutManager) target).getPaddingLeft();
    }

    @Override
    public int getParentEnd() {
        // The end is the width minus the right padding.
        return ((RecyclerView.LayoutManager) target).getWidth() - ((RecyclerView.LayoutManager) target).getPaddingRight();
    }

    @Override
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) target).getChildAt(i);
    }

    @Override
    public int getChildEnd(View view) {
        // Child end adds the right margin to the decorated right edge, mirroring getChildStart.
        return ((RecyclerView.LayoutManager) target).getDecoratedRight(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin;
    }

    /**
     * Does nothing when target is null; otherwise asks the input method manager to hide the
     * keyboard for the target's window with no flags.
     */
    public void hideSoftInput() {
        View view = (View) target;
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Chooses a view for a deferred focus action. The target is used after requesting focus when
     * it is in edit mode or a text editor; otherwise the current focus in its window is used, and
     * failing that, the content root. The action is posted only if the chosen view has window
     * focus.
     */
    public void requestInitialFocus() {
        View root = (View) target;
        if (root != null) {
            View child;
            if (root.isInEditMode() || (root.onCheckIsTextEditor())) {
                root.requestFocus();
                child = root;
            } else {
                child = root.getRootView().findFocus();
            }
            if (child == null) {
                child = root.getRootView().findViewById(android.R.id.content);
            }
            if (child != null && child.hasWindowFocus()) {
                // Posting defers the action until the view's message queue runs it, instead of
                // running it during this call.
                child.post(new PostedAction(child,4));
            }
        }
    }

    public void writeBytes(int field, ByteString string) throws IOException {
        ((androidx.datastore.preferences.protobuf.l) target).n(field, string);
    }

    /**
     * Calls z with the field and 3, writes the message through the schema into target's a field,
     * then calls z with the field and 4. The schema output is therefore bracketed between the two
     * calls, and when built by the constructor that links it, that field is this holder.
     */
    public void writeGroup(int field, Object object, MessageSchema schema)
            throws IOException {
        androidx.datastore.preferences.protobuf.l writer = (androidx.datastore.preferences.protobuf.l) target;
        ProtoMessage message = (ProtoMessage) object;
        writer.z(field, 3);
        schema.writeTo(message, writer.a);
        writer.z(field, 4);
    }
}
