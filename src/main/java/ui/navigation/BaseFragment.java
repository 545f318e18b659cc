/*
 * Base fragment whose lifecycle overrides each pass logTag, the runtime subclass's simple name, to
 * k_2.f before setting W or deferring to the parent. y0 and onCreateView hand on to the parent
 * after those calls. showAdsIfAllowed opens a dialog aimed at Navigator.targetDestination, but
 * only while the auth service reports enabled.
 */
package ui.navigation;

import Rb.k_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.session.ServiceLocator;
import dialogs.DialogUtils;

public class BaseFragment extends ReleaseFragment {
    public final String logTag;

    public BaseFragment() {
        // getClass resolves to the concrete subclass, so each fragment logs its own name.
        this.logTag = getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k_2.f(layoutInflater, "inflater");
        k_2.f(this.logTag, "tag");
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void B0() {
        k_2.f(this.logTag, "tag");
        this.W = true;
    }

    @Override
    public final void D0() {
        k_2.f(this.logTag, "tag");
        this.W = true;
    }

    @Override
    public void I0() {
        k_2.f(this.logTag, "tag");
        this.W = true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        k_2.f(view, "view");
        k_2.f(this.logTag, "tag");
    }

    /** The fragment adds entries to the toolbar menu (onCreateOptionsMenu is called). */
    public final void enableOptionsMenu() {
        setHasOptionsMenu(true);
    }

    /**
     * Nothing is shown when the auth service is disabled.
     */
    public final void showAdsIfAllowed() {
        ServiceLocator locator = ServiceLocator.instance;
        if (ServiceLocator.getAuthService().isEnabled()) {
            DialogUtils.show(this, Navigator.targetDestination, null);
        }
    }

    @Override
    public final void y0(Bundle bundle) {
        String tag = this.logTag;
        k_2.f(tag, "tag");
        k_2.f("Current page : " + tag, "message");
        k_2.f(tag, "tag");
        super.y0(bundle);
    }

    @Override
    public void K0() {
        k_2.f(this.logTag, "tag");
        this.W = true;
    }
}
