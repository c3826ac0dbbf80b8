// AppCompat stand-in: androidx.appcompat is served only as an AAR.
package androidx.appcompat.app;

/**
 * Extends Activity directly, unlike AndroidX's FragmentActivity-based class.
 */
public class AppCompatActivity extends android.app.Activity {
}
