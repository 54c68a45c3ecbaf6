// Stand-in for MvvmCross's generated Java wrapper of its activity view, hosting support fragments.
package md5716162e2cd7f7ce01364d7c5d961f40b;

import android.support.v4.app.FragmentActivity;

public class MvxAppCompatActivity_1 extends FragmentActivity {
}
