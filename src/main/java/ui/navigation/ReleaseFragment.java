package ui.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The androidx Fragment under the short member names the Java screens use (the release build's
 * names): each lifecycle callback hands on to its short name, which a screen overrides. y0 and A0
 * are called in place of onCreate and onCreateView, so an override calls super to keep the base
 * work; the other callbacks run the base work first, then the short name. W is set once a callback
 * has run.
 */
public class ReleaseFragment extends Fragment {
    public boolean W;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        y0(savedInstanceState);
    }

    /** onCreate. */
    public void y0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        W = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A0(inflater, container, savedInstanceState);
    }

    /** onCreateView. */
    public View A0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        B0();
    }

    /** onDestroy. */
    public void B0() {
        W = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        C0();
    }

    /** onDestroyView. */
    public void C0() {
        W = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        D0();
    }

    /** onDetach. */
    public void D0() {
        W = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        I0();
    }

    /** onPause. */
    public void I0() {
        W = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        K0();
    }

    /** onResume. */
    public void K0() {
        W = true;
    }

    /** getActivity. */
    public final androidx.fragment.app.FragmentActivity R() {
        return getActivity();
    }

    /** requireContext. */
    public final Context R0() {
        return requireContext();
    }

    /** requireView. */
    public final View T0() {
        return requireView();
    }

    /** getContext. */
    public final Context a0() {
        return getContext();
    }

    /** getLayoutInflater. */
    public final LayoutInflater b0() {
        return getLayoutInflater();
    }

    /** isAdded. */
    public final boolean r0() {
        return isAdded();
    }

    /** getString. */
    public final String n0(int resId) {
        return getString(resId);
    }
}
