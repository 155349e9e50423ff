// Stand-in for MvvmCross's generated peer of MvxDialogFragment`1 (MvvmCross.Droid.Support.V4),
// which no registry serves: a plain androidx DialogFragment.
package crc648328b737091c6ab5;

public abstract class MvxDialogFragment_1
	extends androidx.fragment.app.DialogFragment
{
	public MvxDialogFragment_1 ()
	{
		super ();
	}
}
