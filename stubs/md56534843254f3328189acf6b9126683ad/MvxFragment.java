// Stand-in for MvvmCross's generated Java wrapper of its support-fragment view.
package md56534843254f3328189acf6b9126683ad;

import android.support.v4.app.Fragment;

public class MvxFragment extends Fragment {
}
