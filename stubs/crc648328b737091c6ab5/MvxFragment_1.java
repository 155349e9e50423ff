// Stand-in for MvvmCross's generated peer of MvxFragment`1 (MvvmCross.Droid.Support.V4), which
// no registry serves: a plain androidx Fragment with the constructors the app's peers call.
package crc648328b737091c6ab5;

public abstract class MvxFragment_1
	extends androidx.fragment.app.Fragment
{
	public MvxFragment_1 ()
	{
		super ();
	}

	public MvxFragment_1 (int contentLayoutId)
	{
		super (contentLayoutId);
	}
}
