// Stand-in for MvvmCross's generated Java wrapper of its generic support-fragment view.
package md56534843254f3328189acf6b9126683ad;

public class MvxFragment_1 extends MvxFragment {
}
