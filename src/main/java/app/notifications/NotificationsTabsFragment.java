/*
 * Hosts the booking notifications and service information tabs in a ViewPager2 linked to a
 * TabLayout. onViewCreated builds the two fragments and their titles and sets the pager adapter.
 * It then wires the mediator by hand: two guards, page-change and tab-selected listeners, and an
 * adapter observer. Last, it scrolls the tab strip to the current page.
 */
package app.notifications;

import Dc.g;

import Eb.o_2;

import L1.I_2;
import L1.b0_2;

import ui.navigation.BaseFragment;
import app.ui.TabsPagerAdapter;
import app.ui.tabs.TabTitles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import d4.l_2;
import d4.m_2;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsTabsFragment extends BaseFragment {
   @Override
   public final View onCreateView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
      return inflater.inflate(2131492990, group, false);
   }

   @Override
   public final void onViewCreated(final View view, final Bundle bundle) {
      super.onViewCreated(view, bundle);
      final TabLayout tabLayout = (TabLayout)view.findViewById(2131297542);
      final ViewPager2 pager = (ViewPager2)view.findViewById(2131297927);
      final List fragments = o_2.u0(new BookingNotificationsFragment(), new ServiceInformationFragment());
      final List titles = o_2.u0(new String[]{this.getString(2131886414), this.getString(2131886565)});
      // The adapter must be set before the mediator is attached, or the null-adapter check below
      // throws.
      pager.setAdapter(new TabsPagerAdapter(this, fragments));
      final g mediator = new g(tabLayout, pager, new TabTitles(1, titles));
      // Link the tabs to the pager and keep them in sync with its adapter
      if (mediator.a) {
         throw new IllegalStateException("TabLayoutMediator is already attached");
      }

      if ((mediator.e = pager.getAdapter()) == null) {
         throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
      }

      // The attached flag is set only after both checks pass, so a second attach on the same
      // mediator throws.
      mediator.a = true;
      final l_2 pageChangeCallback = new l_2(tabLayout);
      pager.registerOnPageChangeCallback(pageChangeCallback);
      tabLayout.addOnTabSelectedListener(new m_2(pager, true));
      final b0_2 adapterObserver = new b0_2(2, mediator);
      mediator.e.registerAdapterDataObserver(adapterObserver);
      mediator.c();
      // Offset 0 puts the indicator exactly on the pager's current page.
      tabLayout.setScrollPosition(pager.getCurrentItem(), 0.0F, true, true);
   }
}
