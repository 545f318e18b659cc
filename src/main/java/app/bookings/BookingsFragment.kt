/*
 * Hosts a three-tab pager of upcoming, past and cancelled bookings, and can show a banner listing
 * dates that were not booked. The banner text comes from a Date-to-Boolean map passed in the
 * arguments, plus reminders held in the shared readiness check's search data, which onDestroy
 * clears. The view binding exists only between onCreateView and onDestroyView.
 */
package app.bookings

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.util.Date

import app.binding.FragmentBookingsBinding
import app.ui.util2.ComposeUtils
import app.session.ServiceLocator
import app.common.util.TabSelectedListener
import ui.navigation.BaseFragment
import ui.navigation.Navigator

import io.ralbetia.padamvx.R

class BookingsFragment : BaseFragment() {

    private var _binding: FragmentBookingsBinding? = null

    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here rather than in onDestroyView keeps the search data while only the view is
        // recreated.
        val readinessCheck = ServiceLocator.getReadinessCheck()
        readinessCheck.searchData.clear()
        readinessCheck.searchData.searchTime = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Hidden by default; any unbooked date or limited reminder found below shows it again.
        ComposeUtils.goneView(binding.bannerAlertUnbookedDates)

        // Notify msg
        val args = arguments
        if (args != null) {
            val bookingList =
                args.getSerializable("extra-hashmap") as? HashMap<*, *>
            if (bookingList != null) {
                // Keys must be Date and values Boolean, or the casts below throw.
                val times =
                    bookingList["extra-bookings-list"] as? HashMap<*, *>
                if (times != null) {
                    var snackmsg = ""
                    for ((key, value) in times) {
                        val date = key as Date
                        val booked = value as Boolean
                        // Only dates mapped to false are listed. Example: {d1=false, d2=true,
                        // d3=false} adds two lines, for d1 and d3.
                        if (!booked) {
                            ComposeUtils.showView(binding.bannerAlertUnbookedDates)
                            val formatted = io.sentry.config.a_2.O(date)
                            snackmsg += "\n- $formatted"
                        }
                    }
                    // Reminders are read only when the argument map is present; each one with a
                    // non-null limit adds a line.
                    val reminders =
                        ServiceLocator.getReadinessCheck().searchData.results
                    for (reminder in reminders) {
                        if (reminder.limit != null) {
                            ComposeUtils.showView(binding.bannerAlertUnbookedDates)
                            val formatted = io.sentry.config.a_2.O(reminder.date)
                            snackmsg = "$snackmsg\n- $formatted"
                        }
                    }
                    // The prefix is added even when no line was added; in that case the banner
                    // stays hidden.
                    snackmsg = getString(R.string.experience_delay_info_text) + snackmsg
                    binding.bannerAlertUnbookedDates
                        .setMessage(snackmsg)
                }
            }
        }

        val adapter = BookingsPagerAdapter(childFragmentManager)
        // Insertion order sets the tab order: 0 upcoming, 1 past, 2 cancelled. Labels are forced
        // non-null, so a missing label throws.
        adapter.addFragment(
            Navigator.getLabel(requireContext(), "Fragment_UPCOMING_RIDES")!!,
            UpcomingBookingsFragment()
        )
        adapter.addFragment(
            Navigator.getLabel(requireContext(), "Fragment_PAST_RIDES")!!,
            PastBookingsFragment()
        )
        adapter.addFragment(
            Navigator.getLabel(requireContext(), "Fragment_CANCELLED_RIDES")!!,
            CancelledBookingsFragment()
        )

        binding.viewPager.adapter = adapter

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Each tab gets a TextView holding the text that setupWithViewPager gave it. Index 0 is
        // styled as selected because it is the first page shown.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                val tabTextView = TextView(requireActivity())
                tab.customView = tabTextView

                // Set individual properties for the TextView
                tabTextView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                tabTextView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                tabTextView.text = tab.text
                tabTextView.gravity = Gravity.CENTER
                tabTextView.setTextColor(requireActivity().getColor(R.color.dark_gray))
                if (i == 0) {
                    tabTextView.setTypeface(null, Typeface.BOLD)
                    tabTextView.setTextColor(requireActivity().getColor(R.color.theme_blue))
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
    }
}
