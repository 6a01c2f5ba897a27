package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for androidx appcompat's AppCompatActivity, which the build leaves out of utilcode's
 * dependencies: utilcode's UtilsTransActivity extends it, so ToastUtils and PermissionUtils can't
 * be loaded without it. The app itself uses the support library's AppCompatActivity.
 */
public class AppCompatActivity extends Activity {
}
