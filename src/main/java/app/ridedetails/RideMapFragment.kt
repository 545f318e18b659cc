/*
 * Shows a past ride on a map, together with either its rating or a prompt to rate it. onCreateView
 * builds the binding and nests the rating row inside the rate-ride block. onViewCreated reads the
 * booking from the arguments, starts the MapView, requests the GoogleMap asynchronously, and picks
 * between a rating recap and a rate button from the booking's rating and two feature flags. The
 * map can be ready before or after the booking is stored, so showRoute is called from both
 * onViewCreated and onMapReady and does nothing until mMap is set. The lifecycle overrides pass
 * each fragment lifecycle step on to the MapView.
 */
package app.ridedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.ralbetia.padamvx.R
import ui.navigation.BaseFragment
import app.binding.InputRowBinding
import app.binding.PhoneNumberFormBinding
import app.listeners.ClickHandler
import app.map.MapZoom
import app.map.markerOptions
import app.model.Booking2
import app.rides.RatePastRideView
import app.session2.AppSession
import stops.IntermediateStopsAdapter
import app.ui.util2.hideView
import app.ui.util2.showView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolylineOptions
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSimplePrimary
import io.ralbetia.padamvx.utils.CustomLayoutManager.NoScrollLinearLayoutManager
import java.util.HashMap

class RideMapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener, MapInteractions {
    /**
     * Assigned in onViewCreated from the binding; the lifecycle forwards below expect it to be set
     * by then.
     */
    private lateinit var mapView: MapView
    var mapBinding: InputRowBinding? = null

    /**
     * Read from AppSession in onViewCreated; each flag lets its kind of rating count as already
     * given.
     */
    private var showVehicleRating: Boolean = false
    private var showDriverRating: Boolean = false
    private var binding: PhoneNumberFormBinding? = null

    /**
     * Kept as a field so that onMapReady can draw the route for it.
     */
    private var booking: Booking2? = null
    /**
     * Set only in onMapReady; showRoute checks isInitialized before using it.
     */
    private lateinit var mMap: GoogleMap

    /**
     * Built only when the rate button is shown, from the context, this fragment and the binding's
     * submitButton.
     */
    var rateRideDialog: RatePastRideView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.phone_number_form, container, false)
        // Only checked for presence; the card itself is not kept.
        view.findViewById<CardView>(R.id.rateRideCardView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rateRideCardView))
        val fstHeader = view.findViewById<ConstraintLayout>(R.id.fst_header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fst_header))
        val scdHeader = view.findViewById<ConstraintLayout>(R.id.scd_header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scd_header))
        val thdHeader = view.findViewById<ConstraintLayout>(R.id.thd_header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.thd_header))
        val fourthHeader = view.findViewById<PUIButtonPrimary>(R.id.icon_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon_view))
        val mapView = view.findViewById<MapView>(R.id.map_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.map_view))
        val description = view.findViewById<ConstraintLayout>(R.id.description)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.description))

        binding = PhoneNumberFormBinding(
            view as ConstraintLayout,
            fstHeader,
            scdHeader,
            thdHeader,
            fourthHeader,
            mapView,
            description
        )

        // Inflates the rating row and attaches it inside blockRateRide; onDestroyView releases
        // both bindings together.
        mapBinding = InputRowBinding.inflate(layoutInflater, binding!!.blockRateRide, true)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView.onDestroy()
        binding = null
        mapBinding = null
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * Stores the map from getMapAsync and draws the route only if onViewCreated has already stored
     * the booking.
     */
    override fun onMapReady(map: GoogleMap) {
        this.mMap = map
        booking?.let { showRoute(it) }
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    /**
     * Both rate-button toggles cast titleView to PUIButtonPrimary and need a live binding.
     */
    override fun disableRateButton() {
        (binding!!.titleView as PUIButtonPrimary).setIsDisableButClickable(true)
    }

    override fun enableRateButton() {
        (binding!!.titleView as PUIButtonPrimary).setIsDisableButClickable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val extra = arguments?.getSerializable("extra-hashmap") as HashMap<String, Any>
        booking = extra["extra-booking-details"] as Booking2
        showDriverRating = AppSession.holder.features.driverRating.isEnabled()
        showVehicleRating = AppSession.holder.features.vehicleRating.isEnabled()

        // This local non-null copy shadows the field for the rest of the method.
        val booking = booking!!

        mapView = binding!!.mapFrameActivity
        // A null bundle means the MapView restores no saved state.
        mapView.onCreate(null)
        mapView.getMapAsync(this)

        // Draws now only if mMap is already set; otherwise onMapReady draws it.
        showRoute(booking)

        // The recap is shown when a rating exists and either the driver or the vehicle score is
        // not -1 with its flag enabled. Example: driverRating 4, vehicleRating -1 and the driver
        // flag on give the recap; with the driver flag off, the rate button is shown.
        if ((booking.rating != null && booking.rating?.vehicleRating!! != -1 && showVehicleRating) || (booking.rating != null && booking.rating?.driverRating!! != -1 && showDriverRating))
            showRatingBreakdown(booking)
        else {
            context?.let { c ->
                binding!!.apply {
                    rateRideDialog =
                        RatePastRideView(
                            c,
                            this@RideMapFragment,
                            submitButton
                        )
                }
            }
            // The rate block is shown and the recap hidden, the reverse of what
            // showRatingBreakdown does.
            binding!!.blockRateRide.showView()
            binding!!.blockRateRecap.hideView()
            // The rate button gets this title and a ClickHandler that carries this fragment and
            // the booking.
            val title = getString(R.string.rate_ride)
            (binding!!.titleView as PUIButtonPrimary).text = title
            (binding!!.titleView as PUIButtonPrimary).setOnClickListener(
                ClickHandler(
                    this, 23, booking
                )
            )
        }
        showAdsIfAllowed()
    }

    /**
     * Adds markers at the booking's origin and destination, joins them with a polyline, and passes
     * the map together with the pickup and dropoff positions to RouteBoundsCallback. Nothing is
     * drawn until mMap is set. Markers and lines are added without clearing the map, so each call
     * adds another set.
     */
    private fun showRoute(booking: Booking2) {
        if (::mMap.isInitialized) {
            mMap.setOnMarkerClickListener(this@RideMapFragment)
            // All gestures are turned off, so the map stays fixed; marker taps still reach
            // onMarkerClick.
            mMap.uiSettings.setAllGesturesEnabled(false)

            // Tests the field, while every position is taken from the parameter.
            if (this.booking != null) {
                val pickupPosition = LatLng(
                    booking.pickup.latitude,
                    booking.pickup.longitude
                )

                val dropoffPosition = LatLng(
                    booking.dropoff.latitude,
                    booking.dropoff.longitude
                )

                val origin = booking.origin
                val originPosition = LatLng(
                    origin.location.latitude, origin.location.longitude
                )

                val extremity = booking.destination
                val extremityPosition = LatLng(
                    extremity.location.latitude, extremity.location.longitude
                )

                // Pickup and dropoff go to the callback, while the markers below use origin and
                // destination, which are separate fields of the booking.
                mapView.getMapAsync(
                    RouteBoundsCallback(
                        mMap, pickupPosition,
                        dropoffPosition
                    )
                )

                mMap.addMarker(
                    markerOptions(
                        MapZoom.PICKUP,
                        origin.address, originPosition
                    )
                )
                mMap.addMarker(
                    markerOptions(
                        MapZoom.DROPOFF,
                        extremity.address, extremityPosition
                    )
                )

                // With only two points the line runs straight from origin to destination;
                // geodesic(false) keeps it straight on the map projection, and the width is in
                // screen pixels.
                val listPoints = ArrayList<LatLng>()
                listPoints.add(originPosition)
                listPoints.add(extremityPosition)

                val polylineOpts = PolylineOptions().apply {
                    for (point in listPoints) {
                        add(point)
                    }
                    width(5f)
                    geodesic(false)
                }

                mMap.addPolyline(polylineOpts)
            }
            // Set whenever the map exists, even when no booking has been stored.
            mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    /**
     * Builds a map from label to score for each of the driver and vehicle ratings that is not -1,
     * then inflates the footer with a list of those scores and the optional comment. Finally it
     * shows the recap and hides the rate block. The feature flags are not checked here. Example:
     * driverRating 5 and vehicleRating -1 give one entry, the driver-rating label mapped to 5.
     */
    private fun showRatingBreakdown(booking: Booking2) {
        // mutableMapOf keeps insertion order, so the driver row comes before the vehicle row.
        val ratingBreakdown: MutableMap<String, Int> = mutableMapOf()
        var message: String? = null
        val rating = booking.rating

        // Only a non-empty comment is kept, so message stays null for an empty one.
        if (rating != null && rating.driverComment.isNotEmpty())
            rating.driverComment.let {
                message = it
            }

        if (rating != null && rating.driverRating != -1) {
            val driverRating: String = getString(R.string.fragment_rate_ride_driver_rating_textview)
            ratingBreakdown[driverRating] = rating.driverRating
        }

        if (rating != null && rating.vehicleRating != -1) {
            val vehicleRating: String = getString(R.string.fragment_rate_ride_vehicle_rating_textview)
            ratingBreakdown[vehicleRating] = rating.vehicleRating
        }

        context?.let { c ->
            binding!!.apply {
                val itemView =
                    LayoutInflater.from(c).inflate(R.layout.ride_details_scroll_screens_footer, footerView as ViewGroup, false)
                itemView.findViewById<ConstraintLayout>(R.id.rating_header_layout)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.rating_header_layout))
                val itemDescriptionLayout = itemView.findViewById<ConstraintLayout>(R.id.item_description_layout)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.item_description_layout))
                val ratingBreakdownListView = itemView.findViewById<RecyclerView>(R.id.rating_breakdown_list_view)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.rating_breakdown_list_view))
                val ratingCommentView = itemView.findViewById<PUITextviewSimplePrimary>(R.id.rating_comment_view)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.rating_comment_view))

                (footerView as ViewGroup).removeAllViews()
                (footerView as ViewGroup).addView(itemView)

                // Rows are laid out vertically by NoScrollLinearLayoutManager.
                ratingBreakdownListView.layoutManager = NoScrollLinearLayoutManager(
                    RecyclerView.VERTICAL
                )
                // The adapter receives the label-to-score map built above.
                ratingBreakdownListView.adapter = IntermediateStopsAdapter(
                    c,
                    ratingBreakdown
                )
                // The comment area is shown only when a non-empty comment was found and hidden
                // otherwise.
                if (message != null) {
                    itemDescriptionLayout.showView()
                    ratingCommentView.text = message
                } else itemDescriptionLayout.hideView()
            }
        }

        // Runs outside the context check, so the blocks switch even when the footer was not
        // filled.
        binding!!.blockRateRide.hideView()
        binding!!.blockRateRecap.showView()
    }

    /**
     * Returning true consumes the tap, so the map's default marker behaviour of moving the camera
     * and opening the info window does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean =
        true
}
