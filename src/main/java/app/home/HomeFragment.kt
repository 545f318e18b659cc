/*
 * Drives a home screen for searching and booking rides: it builds the view binding, hosts a child
 * HomeMapFragment and re-lays out the screen for each SearchState in updateState. Search data
 * lives in the shared AppServices.searchManager(). The sheets, views and map that the fragment
 * creates call back into it, and those callbacks change the params and call notifyChanged. The
 * fragment registers itself weakly as that manager's listener. resetFlow steps back one state and
 * forgets the data of the step being left. onFirstLaunch builds mNodesInMapManager, so node and
 * cluster code must wait for it or test the lateinit.
 */
package app.home

import account.AccountListener
import app.zones.ZonesSource as TerritoryListener
import analytics.PopupName
import analytics.ScreenName
import analytics.ScreenTracker
import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import bindings.SimpleBinding
import cluster.NodeItem
import cluster.NodesClusterManager
import clustering.ClusterRenderer
import com.google.android.gms.maps.model.LatLng
import config.AppConfig
import app.config.Territory as TerritoryParameters
import core.AppServices
import customer.CustomerListeners
import drt.DrtListener
import favorites.FavoritesListener
import homesheet.HomeBottomSheet
import homesheet.HomeBottomSheetListener
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink
import io.ralbetia.padamvx.MainActivity
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layouts.HomeLayoutBinding
import location.LocationPermissions
import marketing.MarketingEventsDisplayer
import map.HomeMapFragment
import map.HomeMapListener as MapListener
import map.MarkerType
import map.RouteMode as PathType
import mapinfo.NodeInfoWindowAdapter
import app.model.Coordinates as Address
import app.model.Booking2 as Booking
import app.model.FixedLineItinerary as FixedLineProposition
import models.LegType
import app.model.Place as Node
import app.model.Booking as OnDemandProposition
import app.model.User as PCustomer
import app.model.Popup
import models.WaitingListRequest
import app.model.RideRequest as Zone
import ui.navigation.Navigator
import app.api.parse.HttpMethod
import nodes.NodeSelectionListener
import nodesmap.NodesInMapManager
import platform.AppContext
import platform.Tinting
import popup.PopupController
import presenters.MarketingPresenter
import app.common.Deeplink as Proposition
import results.PropositionsListener
import results.PropositionsView
import ridedetails.FixedLineDetailsView
import ridedetails.RideDetailsListener
import ridesheet.RideDetailsBottomSheet
import ui.navigation.BaseFragment
import ui.navigation.Navigator as Screen
import search.SearchListener
import app.api.RideState as SearchState
import app.net.RideSearchView as SearchFormView
import signup.SignUpListener
import signup.SignUpPrompt
import analytics.EventType as EventAction
import ui.centerOn
import ui.drawNodesItinerary
import ui.drawZone
import ui.fitBounds
import ui.hide
import ui.setMargins
import ui.show
import ui.zoomTo
import widgets.NodeSelectionView

/**
 * Besides BaseFragment it implements eleven listener interfaces, so that every helper it builds
 * (home sheet, search form, propositions, node selection, ride details, sign-up prompt, map) can
 * be handed `this` and report back here.
 */
class HomeFragment :
    BaseFragment(),
    MapListener,
    HomeBottomSheetListener,
    PropositionsListener,
    FavoritesListener,
    NodeSelectionListener,
    AccountListener,
    DrtListener,
    TerritoryListener,
    SignUpListener,
    SearchListener,
    RideDetailsListener {

    /**
     * Assigned only in the DRT_PROPOSITION_DETAIL branch of updateState; hideClearBlocks tests
     * isInitialized before touching it.
     */
    lateinit var mFixedLineDetailsBottomSheet: RideDetailsBottomSheet
    /**
     * Keeps the last prompt shown, so that onStop and onDestroyView can dismiss its view; each new
     * prompt replaces the reference.
     */
    var signupDelegate: SignUpPrompt? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every `binding!!` below assumes the
     * view exists.
     */
    var binding: HomeLayoutBinding? = null
    /**
     * Wraps the separately inflated Toolbar; its content is cast back to Toolbar wherever the
     * icon, colour or click is set.
     */
    var toolbarBinding: SimpleBinding? = null
    /**
     * Set in onViewCreated right after the map fragment is committed; several callbacks read it
     * without a check and need onViewCreated to have run.
     */
    lateinit var mapDelegate: HomeMapFragment
    /**
     * Built in onFirstLaunch, and only when the map's googleMap is already non-null, so it can
     * stay uninitialised.
     */
    lateinit var mNodesInMapManager: NodesInMapManager
    /**
     * Recreated on every entry into INITIAL. onBookingCancelled, onStopTracking, onBookingRated
     * and onStopTrackingBottomSheet use it unchecked, so they require INITIAL to have been entered
     * first.
     */
    lateinit var mHomeBottomSheet: HomeBottomSheet

    /** Whether the home sheet is built (INITIAL entered): other classes cannot test the lateinit. */
    fun hasHomeSheet(): Boolean = this::mHomeBottomSheet.isInitialized
    /**
     * Created in onViewCreated; updateState takes a non-null tracker as the cue to attach the
     * banner layout listener.
     */
    var tracker: ScreenTracker? = null
    /**
     * Label used as the "From" or screen value of most analytics calls made here.
     */
    @JvmField val screenName = ScreenName.HOME.label()
    /**
     * Fragment-side copy of the search state, written only by updateState and read by
     * onBackPressed and resetFlow; it can differ from searchManager.currentState(), which
     * resetFlow uses to choose what to forget.
     */
    var state: SearchState = SearchState.INITIAL

    // Gestion du Back Android
    override fun onBackPressed() {
        // At the first step, back leaves the app: finishAffinity closes this activity and those
        // below it in the task that share its affinity. The event is logged after the finish call.
        if (state == SearchState.INITIAL) {
            requireActivity().finishAffinity()
            AppServices.analytics?.trackEvent(
                screenName,
                getString(2131886276),
                null,
                null,
            )
        } else {
            // In any other state, back undoes one step rather than popping the fragment.
            resetFlow()
        }
    }

    /**
     * Inflates the layout, then looks up each required child in a fixed order. missingId is set to
     * the id about to be looked up, so when a lookup yields null the code falls through to the end
     * and the exception names the resource that was absent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131492989, container, false)
        var missingId = 2131296448
        val bannerNotSignin = io.sentry.config.a_2.K(view, 2131296448) as LinearLayout?
        if (bannerNotSignin != null) {
            missingId = 2131296462
            val blockActions = io.sentry.config.a_2.K(view, 2131296462) as ConstraintLayout?
            if (blockActions != null) {
                missingId = 2131296471
                val blockBottomSheet = io.sentry.config.a_2.K(view, 2131296471) as ConstraintLayout?
                if (blockBottomSheet != null) {
                    missingId = 2131297006
                    // The guideline, the frame and the progress bar are only checked for presence
                    // and are not kept in the binding; the frame's id is the container later given
                    // to the map fragment transaction in onViewCreated.
                    if (io.sentry.config.a_2.K(view, 2131297006) as Guideline? != null) {
                        missingId = 2131297087
                        val imageViewMapBack = io.sentry.config.a_2.K(view, 2131297087) as ImageView?
                        if (imageViewMapBack != null) {
                            missingId = 2131297189
                            if (io.sentry.config.a_2.K(view, 2131297189) as FrameLayout? != null) {
                                missingId = 2131297354
                                if (io.sentry.config.a_2.K(view, 2131297354) as ProgressBar? != null) {
                                    missingId = 2131297879
                                    val bannerLink = io.sentry.config.a_2.K(view, 2131297879) as PUITextviewLink?
                                    if (bannerLink != null) {
                                        missingId = 2131297892
                                        val bannerText = io.sentry.config.a_2.K(view, 2131297892) as TextView?
                                        if (bannerText != null) {
                                            missingId = 2131297929
                                            val viewBanner = io.sentry.config.a_2.K(view, 2131297929) as ConstraintLayout?
                                            if (viewBanner != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // binding keeps the root and seven of those views.
                                                binding = HomeLayoutBinding(
                                                    view as ConstraintLayout,
                                                    bannerNotSignin,
                                                    blockActions,
                                                    blockBottomSheet,
                                                    imageViewMapBack,
                                                    bannerLink,
                                                    bannerText,
                                                    viewBanner,
                                                )
                                                // The toolbar is inflated on its own, without
                                                // attaching it to the container, and is then added
                                                // by hand to the binding's toolbar block.
                                                val toolbarView = inflater.inflate(2131493172, container, false)
                                                if (toolbarView == null) {
                                                    throw NullPointerException("rootView")
                                                }
                                                val toolbar = toolbarView as Toolbar
                                                toolbarBinding = SimpleBinding(6, toolbar, toolbar)
                                                // Its place in the layout, shown with its back arrow (setupToolbarNavigation).
                                                binding!!.blockHomeToolbar.addView(toolbar)
                                                enableOptionsMenu()
                                                return binding!!.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Common exit for every failed lookup: getResourceName turns the last id tried into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onHomeSheetExpanded() {}

    /**
     * The fragment can outlive its view, so the binding references are dropped here to avoid
     * holding the old view tree. An open sign-up view is also dismissed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        toolbarBinding = null
        signupDelegate?.mSignUpView?.dismiss()
    }

    /**
     * Clears both the tracked and the current booking before refresh, so the sheet redraws without
     * them. The last bookings are then re-fetched, which only happens while the search manager is
     * in INITIAL.
     */
    override fun onBookingCancelled() {
        mHomeBottomSheet.trackedBooking = null
        mHomeBottomSheet.currentBooking = null
        mHomeBottomSheet.refresh()
        loadLastBookings()
    }

    /**
     * Stores the fixed-line proposition as the selection and lets the search manager's listeners
     * react; nothing is redrawn directly here.
     */
    override fun onRideInfoClicked(proposition: FixedLineProposition?) {
        val searchManager = AppServices.searchManager()
        searchManager.request().selectedProposition = proposition
        searchManager.notifyChanged()
    }

    /**
     * Every item is handled the same way, by logging the event and opening the contact entry; the
     * menu inflated in onCreateOptionsMenu is the only one this fragment adds.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        AppServices.analytics?.trackEvent(screenName, getString(2131886080), null, null)
        Navigator.openMenuEntry(this, "Menu_CONTACT")
        return false
    }

    override fun onStopTrackingBottomSheet() {
        mHomeBottomSheet.trackingManager?.stopTracking()
    }

    /**
     * Handles only request code 1. Success needs a non-empty result whose first entry is granted
     * and whose first permission is fine location; the location is then fetched and the map
     * centred without zoom. In every other case a dialog is built whose action lambda opens this
     * app's details page in system settings, built from a "package" URI with packageName, so the
     * user can grant the permission there.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION
            ) {
                requestLocationPermission()
                centerOnLocation(false)
            } else {
                val context = requireActivity()
                val builder = D3.e_2(context)
                val title = context.getString(2131886482)
                val params = builder.r as i.c_2
                params.d = title
                params.f = context.getString(2131886754)
                params.c = context.getDrawable(2131165748)
                builder.l(context.getString(2131886248)) { _, _ ->
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null),
                        ),
                    )
                }
                builder.k(context.getString(2131886255), null)
                builder.m()
            }
            CoroutineScope(cc.L_2.b).launch { }
        }
    }

    /**
     * With permission granted it fetches the location and zooms in (true), whereas the
     * permission-result path only centres. Without permission it asks for it and logs the
     * appearance of the native popup.
     */
    override fun checkLocationPermission() {
        if (LocationPermissions.isGranted(requireActivity())) {
            requestLocationPermission()
            centerOnLocation(true)
        } else {
            LocationPermissions.request(this)
            AppServices.analytics?.trackAction(
                PopupName.NATIVE_POPUP.label(),
                EventAction.APPEAR,
                hashMapOf("From" to screenName, "Type" to getString(2131886388)),
            )
        }
    }

    /**
     * Runs on every return to the screen, because the login state may have changed elsewhere. A
     * logged-in user whose profile needs completing is sent to that screen instead of reloading
     * data; a guest reloads nothing.
     */
    override fun onResume() {
        super.onResume()
        updateSigninBanner(AppServices.session().isLoggedIn())
        if (AppServices.session().isLoggedIn()) {
            if (AppServices.session().needsProfileCompletion()) {
                Navigator.navigate(this, Screen.PROFILE_COMPLETION, null)
            } else {
                reloadData()
            }
        }
    }

    /**
     * Rebuilds the clusters from scratch and does nothing while the map is not ready. nodeTypes is
     * replaced by a new map, and each node becomes a NodeItem at its position tagged
     * MarkerType.NODE. clearItems runs before addItems so nodes from an earlier load do not stay.
     * Example: three nodes give three items and three NODE entries.
     */
    override fun onNodesLoaded(nodes: ArrayList<Node>) {
        val mapFragment = mNodesInMapManager.mapFragment as HomeMapFragment
        if (mapFragment.googleMap != null) {
            val clusterManager = mNodesInMapManager.clusterManager as NodesClusterManager
            clusterManager.nodeTypes = HashMap()
            val markers = ArrayList<NodeItem>()
            for (node in nodes) {
                val latlng = LatLng(node.position.latitude, node.position.longitude)
                markers.add(NodeItem(node.name, latlng, node))
                clusterManager.nodeTypes[node] = MarkerType.NODE
            }
            clusterManager.clearItems()
            clusterManager.addItems(markers)
            clusterManager.cluster()
            // googleMap is read again and null-checked before the listeners are attached.
            // Camera-idle and marker-click events go to the cluster manager. A single info-window
            // adapter is shared by the manager and its renderer.
            val googleMap = mapFragment.googleMap
            if (googleMap != null) {
                googleMap.setOnCameraIdleListener(clusterManager)
                googleMap.setOnMarkerClickListener(clusterManager)
                val infoWindowAdapter = NodeInfoWindowAdapter(mapFragment, googleMap)
                clusterManager.infoWindowAdapter = infoWindowAdapter
                (clusterManager.renderer as ClusterRenderer).infoAdapter = infoWindowAdapter
            }
        }
    }

    /**
     * Dismissing here as well as in onDestroyView means the prompt never stays up once the screen
     * is stopped, even if the view survives.
     */
    override fun onStop() {
        super.onStop()
        signupDelegate?.mSignUpView?.dismiss()
    }

    /**
     * The search manager keeps this fragment only through a WeakReference, so registering does not
     * keep a destroyed fragment alive. A logged-in user with an accountId has the customer fetched
     * under a loader, and a failed fetch dismisses the loader and opens login. A logged-in user
     * without an accountId goes straight to login; guests skip both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppServices.searchManager().listener = WeakReference(this)
        binding!!.viewBanner.hide()
        tracker = ScreenTracker(requireActivity())
        AppServices.customerListeners = CustomerListeners(this)
        if (AppServices.session().isLoggedIn()) {
            if ((AppServices.currentUser as? PCustomer)?.accountId != null) {
                val loader = Navigator.showLoader(requireContext())
                AppServices.api().fetchCustomer(
                    { loader.dismiss() },
                    {
                        loader.dismiss()
                        Navigator.openLogin(this)
                    },
                )
                MarketingPresenter(binding!!.viewBanner as MarketingEventsDisplayer).load()
            } else {
                Navigator.openLogin(this)
            }
        }
        updateSigninBanner(AppServices.session().isLoggedIn())

        // mapFocusArea and listener are set on HomeMapFragment itself before the instance is
        // created. The territory centre is therefore known to the map before it starts and is
        // reused by onFixedLineDetailsClosed.
        val center = AppConfig.territory.center
        HomeMapFragment.mapFocusArea = LatLng(center.latitude, center.longitude)
        HomeMapFragment.listener = this
        // The new map fragment goes into a child-fragment transaction together with the frame
        // container's id; mapDelegate points at it from then on.
        val mapFragment = HomeMapFragment()
        val transaction = androidx.fragment.app.a_2(childFragmentManager)
        transaction.j(2131297189, mapFragment, null)
        transaction.e()
        mapDelegate = mapFragment
        AppConfig.addListener(this)

        val parentScreenName = this.screenName

        // Custom popup passed in the navigation extras
        val extras = arguments?.getSerializable("extra-hashmap") as? HashMap<String, Any?>
        // A popup passed by the caller under "extra-popup" is removed from the map as soon as it
        // is read, as "extra-proposition" is in updateState.
        if (extras != null) {
            val popUpData = extras["extra-popup"] as? Popup
            extras.remove("extra-popup")
            if (popUpData != null) {
                val context = requireActivity()
                val popupController = PopupController()
                popupController.context = context
                val popupName = PopupName.CUSTOM_POPUP.label()
                popupController.screenName = popupName
                // Inflates a custom layout in a platform AlertDialog. Its window background is set
                // to a transparent ColorDrawable, and the title is styled bold at 18sp. The
                // primary button only dismisses.
                val dialog = AlertDialog.Builder(context).setView(2131493196).show()
                popupController.dialog = dialog
                AppServices.analytics?.trackAction(popupName, EventAction.APPEAR, hashMapOf("From" to parentScreenName))
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                val title = dialog.findViewById<TextView>(2131297721)!!
                title.typeface = Typeface.DEFAULT_BOLD
                title.textSize = 18f
                title.setTextColor(context.getColor(2131034181))
                title.text = popUpData.title
                dialog.findViewById<TextView>(2131297720)!!.text = popUpData.message
                val primaryButton = dialog.findViewById<PUIButtonPrimary>(2131296669)!!
                primaryButton.text = popUpData.buttonText
                primaryButton.setOnClickListener {
                    popupController.dialog.dismiss()
                }
                val secondaryButton = dialog.findViewById<PUIButtonPrimary>(2131296680)
                // The secondary button is used only when the popup has a url: it then dismisses
                // and opens the url with ACTION_VIEW. The let block's last call returns Unit,
                // never null, so the elvis branch runs only for a null url and hides the button.
                popUpData.url?.let { url ->
                    secondaryButton!!.text = popUpData.secondaryText
                    secondaryButton.setTextColor(context.getColor(2131034188))
                    secondaryButton.setOnClickListener {
                        popupController.dialog.dismiss()
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                } ?: secondaryButton!!.hide()
            }
        }

        // first launch
        if (!AppServices.searchManager().params.onboardingShown) {
            AppServices.searchManager().params.onboardingShown = true
            Navigator.navigate(this, Screen.ONBOARDING, null)
        }
    }

    override fun onRideBookingNote(
        booking: Booking?,
        note: String?,
    ) {}

    override fun onHomeSheetCollapsed() {}

    /**
     * Does nothing unless at least one transport mode is selected. An on-demand proposition fits
     * the camera on the searched departure and destination and draws the walk-and-ride path
     * through its pickup and dropoff nodes, but only when both nodes have coordinates; the early
     * return keeps it from reaching the fixed-line case. A fixed-line proposition draws a route
     * between its departure and arrival stops.
     */
    override fun onItemSelected(proposition: Proposition) {
        if (AppServices.searchManager().params.transportModes.any { it.isSelected }) {
            if (proposition is OnDemandProposition) {
                val departurePlace = AppServices.searchManager().params.departure!!.location()
                val destinationPlace = AppServices.searchManager().params.destination!!.location()
                val departureNode = proposition.pickupNode()
                val destinationNode = proposition.dropoffNode()
                if (this::mapDelegate.isInitialized) {
                    val departurePlaceLatLng = LatLng(departurePlace.coordinates.latitude, departurePlace.longitude)
                    val destinationPlaceLatLng = LatLng(destinationPlace.coordinates.latitude, destinationPlace.longitude)
                    mapDelegate.fitBounds(arrayOf(departurePlaceLatLng, destinationPlaceLatLng))
                    if (departureNode.position.hasCoordinates() && destinationNode.position.hasCoordinates()) {
                        mapDelegate.drawNodesItinerary(
                            requireActivity(),
                            departurePlace,
                            departureNode,
                            destinationNode,
                            destinationPlace,
                            null,
                            false,
                        )
                    }
                }
                return
            }
            if (proposition is FixedLineProposition) {
                drawRoute(proposition.departureStop().address, proposition.arrivalStop().address)
            }
        }
    }

    override fun onNodeSelectionCancelled() {}

    override fun onBookingDetailsClicked(booking: Booking?) {}

    override fun onSignUpCancelled() {}

    /**
     * A logged-in user sends a POST to the customer's waitinglist path with the search request id,
     * so customer id 42 gives "customers/42/waitinglist/". The loader is dismissed on both
     * outcomes, and no other result is handled. A guest gets a sign-up prompt with the guest
     * option off.
     */
    override fun onModeClicked(parameters: WaitingListRequest) {
        if (AppServices.session().isLoggedIn()) {
            val loader = Navigator.showLoader(requireContext())
            val api = AppServices.api()
            val customer = AppServices.currentUser as PCustomer
            val url = String.format("customers/%s/waitinglist/", customer.id)
            val body = HashMap<String, Any?>()
            body["search_request_id"] = parameters.searchRequestId
            api.send(
                HttpMethod.POST,
                url,
                null,
                body,
                0L,
                { loader.dismiss() },
                { loader.dismiss() },
            )
        } else {
            val delegate = SignUpPrompt(requireActivity(), this, false)
            signupDelegate = delegate
            delegate.show()
        }
    }

    override fun onHelpRequested() {
        Navigator.navigate(this, Screen.HELP, null)
    }

    /**
     * Central redraw for a state change. It records the state, reloads bookings for logged-in
     * users and attaches a banner layout listener once the tracker exists. Unless entering
     * NODE_SELECTION, it wipes every marker, path and overlay. It refreshes nodes and zones where
     * needed, resets the shared block visibility and then applies the state's own layout.
     */
    fun updateState(state: SearchState) {
        this.state = state
        if (AppServices.session().isLoggedIn()) {
            loadLastBookings()
        }
        if (tracker != null) {
            val bodyView = binding!!.viewBanner
            val vto = bodyView.viewTreeObserver
            vto.addOnGlobalLayoutListener(BannerLayoutListener(vto, bodyView, this, bodyView))
        }
        // NODE_SELECTION is the one state that keeps the current map content, so the node being
        // chosen stays visible.
        if (state != SearchState.NODE_SELECTION) {
            if (this::mapDelegate.isInitialized) {
                val map = mapDelegate
                map.clearPaths()
                map.departureMarker?.remove()
                map.departureMarker = null
                map.arrivalMarker?.remove()
                map.arrivalMarker = null
                map.clearMarkers()
                map.clearPolylines()
                map.clearWalkingPaths()
                map.clearOverlays()
                val googleMap = map.googleMap
                if (googleMap != null) {
                    // A RemoteException from clear() is passed to B2.a_2, and its result is
                    // thrown, so the failure propagates.
                    try {
                        googleMap.clear()
                    } catch (e: RemoteException) {
                        throw B2.a_2(e, 0)
                    }
                }
            }
        }
        // Nodes are refreshed only in the first three states, and only once the node manager
        // exists, because onNodesLoaded uses mNodesInMapManager without a check.
        if (listOf(
                SearchState.INITIAL,
                SearchState.DEPARTURE_SET,
                SearchState.DESTINATION_SET,
            ).contains(this.state) && this::mNodesInMapManager.isInitialized
        ) {
            AppServices.nodesManager.refreshNodes()
        }
        // Zones are reloaded only at INITIAL and only when the map settings enable them;
        // onZonesLoaded then redraws them.
        if (AppConfig.settings.map.zonesEnabled && this.state == SearchState.INITIAL) {
            AppServices.nodesManager.refreshZones()
        }
        updateSigninBanner(AppServices.session().isLoggedIn())

        // Default layout for every state: bottom-sheet block hidden, actions block shown, map-back
        // image hidden. INITIAL and DRT_PROPOSITION_DETAIL then call showActions, which swaps the
        // first two.
        binding!!.blockBottomSheet.hide()
        binding!!.blockActions.show()
        binding!!.imageViewMapBack.hide()
        // The toolbar shows only with its back arrow (setupToolbarNavigation).
        binding!!.blockHomeToolbar.visibility = View.GONE

        // state actions
        when (state) {
            // Resets the search params and builds a new HomeBottomSheet with the customer's last
            // booking (null for a guest), replacing any earlier sheet. The tinted navigation icon
            // plus setupDrawerToggle make the toolbar open the drawer instead of going back.
            SearchState.INITIAL -> {
                AppServices.analytics?.trackScreen(screenName)
                AppServices.searchManager().params.reset()
                (toolbarBinding!!.content as Toolbar).setBackgroundColor(requireContext().getColor(2131034181))
                val activity = requireActivity()
                val icon = requireActivity().getDrawable(2131165756)!!
                Tinting.tint(Tinting.colorFilter(requireActivity().getColor(2131034181)), activity, icon)
                (toolbarBinding!!.content as Toolbar).navigationIcon = icon
                (requireActivity() as MainActivity).setupDrawerToggle()

                val customer = AppServices.currentUser as? PCustomer
                mHomeBottomSheet =
                    HomeBottomSheet(
                        requireActivity(),
                        customer?.lastBooking,
                        this,
                        this,
                        this,
                        this,
                        this,
                        binding!!.blockBottomSheet,
                    )
                showActions()
            }

            // selectedNode must be set before this state is entered, or the `!!` throws; the node
            // view is built into the actions block.
            SearchState.NODE_SELECTION -> {
                setupToolbarNavigation()
                val node = AppServices.searchManager().selectedNode!!
                NodeSelectionView(requireActivity(), binding!!.blockActions, node, this)
            }

            // The marker is a PICKUP when the departure is a Node and a plain DEPARTURE otherwise.
            // The old departure marker is removed first, so only one exists. A Node departure is
            // also marked as pickup in the node manager, which here is used without an
            // isInitialized check.
            SearchState.DEPARTURE_SET -> {
                setupToolbarNavigation()
                showRideBottomSheet(false)

                if (AppServices.searchManager().params.departure?.location()?.hasCoordinates() == true) {
                    val params = AppServices.searchManager().params
                    val type =
                        if (params.departure is Node) {
                            MarkerType.PICKUP
                        } else {
                            MarkerType.DEPARTURE
                        }
                    mapDelegate.removeDepartureMarker()
                    val latLng = LatLng(params.departure!!.location().latitude, params.departure!!.location().longitude)
                    mapDelegate.addMarker(type, params.departure!!.displayName(), latLng, null, true)
                    mapDelegate.centerOn(latLng)

                    val departure = AppServices.searchManager().params.departure
                    if (departure is Node) {
                        mNodesInMapManager.selectPickup(departure)
                    }
                }
            }

            // Same steps as DEPARTURE_SET for the destination: DROPOFF for a Node, ARRIVAL
            // otherwise, the old arrival marker removed first, and a Node destination selected as
            // dropoff.
            SearchState.DESTINATION_SET -> {
                setupToolbarNavigation()
                showRideBottomSheet(false)

                if (AppServices.searchManager().params.destination?.location()?.hasCoordinates() == true) {
                    val params = AppServices.searchManager().params
                    val type =
                        if (params.destination is Node) {
                            MarkerType.DROPOFF
                        } else {
                            MarkerType.ARRIVAL
                        }
                    mapDelegate.removeArrivalMarker()
                    val latLng = LatLng(params.destination!!.location().latitude, params.destination!!.location().longitude)
                    mapDelegate.addMarker(type, params.destination!!.displayName(), latLng, null, true)
                    mapDelegate.centerOn(latLng)

                    val destination = AppServices.searchManager().params.destination
                    if (destination is Node) {
                        mNodesInMapManager.selectDropoff(destination)
                    }
                }
            }

            // For logged-in users any passenger entry with a negative quantity resets all
            // passengers and notifies. Example: quantities [2, -1] count 1, so the list is reset.
            // The form is built with isDisplay true, the one state that does so.
            SearchState.PARAMETERS_SET -> {
                if (AppServices.session().isLoggedIn()) {
                    val invalidPassengers = AppServices.searchManager().params.passengers.count { it.quantity < 0 }
                    if (invalidPassengers > 0) {
                        AppServices.searchManager().params.resetPassengers()
                        AppServices.searchManager().notifyChanged()
                    }
                }
                setupToolbarNavigation()
                showRideBottomSheet(true)

                // Remove the nodes from the map (once onFirstLaunch has built the node manager: a
                // home made anew with this state comes here before its map is ready)
                if (this::mNodesInMapManager.isInitialized) {
                    val clusterManager = mNodesInMapManager.clusterManager as NodesClusterManager
                    clusterManager.clearItems()
                    clusterManager.addItems(ArrayList())
                    clusterManager.cluster()
                    (mNodesInMapManager.mapFragment as HomeMapFragment).googleMap?.setOnMarkerClickListener(null)
                    mNodesInMapManager.clearSelectedNodes()
                }

                // Both departure and destination must be set here; the `!!` throws otherwise.
                // Marker types follow the same Node rule as the two states before.
                val params = AppServices.searchManager().params
                val departure = params.departure!!.location()
                val departureLatLng = LatLng(departure.coordinates.latitude, departure.coordinates.longitude)
                val destination = params.destination!!.location()
                val destinationLatLng = LatLng(destination.coordinates.latitude, destination.coordinates.longitude)
                val departureType = if (params.departure is Node) MarkerType.PICKUP else MarkerType.DEPARTURE
                val destinationType = if (params.destination is Node) MarkerType.DROPOFF else MarkerType.ARRIVAL
                // The user location is shown only when b_2.q is non-null, the same value
                // centerOnLocation reads latitude and longitude from.
                if (android.support.v4.media.session.b_2.q != null) {
                    if (this::mapDelegate.isInitialized) {
                        mapDelegate.showUserLocation()
                    }
                }
                mapDelegate.fitBounds(arrayOf(departureLatLng, destinationLatLng))

                // clear
                mapDelegate.clearPaths()
                mapDelegate.departureMarker?.remove()
                mapDelegate.departureMarker = null
                mapDelegate.arrivalMarker?.remove()
                mapDelegate.arrivalMarker = null
                mapDelegate.clearMarkers()
                mapDelegate.clearPolylines()
                mapDelegate.clearWalkingPaths()
                mapDelegate.clearOverlays()

                val start = LatLng(departure.coordinates.latitude, departure.coordinates.longitude)
                val end = LatLng(destination.coordinates.latitude, destination.coordinates.longitude)
                mapDelegate.addMarker(departureType, departure.name, start, null, false)
                mapDelegate.addMarker(destinationType, destination.name, end, null, false)
                mapDelegate.drawItinerary(start, end, null)
            }

            // Lists the propositions of the current request in the actions block, after removing
            // the node clusters as in PARAMETERS_SET.
            SearchState.PROPOSITIONS_LIST -> {
                setupToolbarNavigation()

                // Remove the nodes from the map (once the node manager is built, as above)
                if (this::mNodesInMapManager.isInitialized) {
                    val clusterManager = mNodesInMapManager.clusterManager as NodesClusterManager
                    clusterManager.clearItems()
                    clusterManager.addItems(ArrayList())
                    clusterManager.cluster()
                    (mNodesInMapManager.mapFragment as HomeMapFragment).googleMap?.setOnMarkerClickListener(null)
                    mNodesInMapManager.clearSelectedNodes()
                }

                // Set title
                requireActivity().title = io.sentry.config.a_2.O(AppServices.searchManager().request().label)

                val params = AppServices.searchManager().params
                val selectedProposition = AppServices.searchManager().request().selectedProposition
                // Passenger entries not yet selected: for example, four entries with three
                // selected gives 1.
                val remainingPassengers = params.passengers.size - params.selectedPassengerCount()

                // A proposition passed in the navigation extras is taken once and removed, so a
                // later visit to this state does not see it again.
                val hashMap = arguments?.getSerializable("extra-hashmap") as? HashMap<*, *>
                val initialProposition: Proposition?
                if (hashMap != null) {
                    initialProposition = hashMap["extra-proposition"] as? Proposition
                    (arguments?.getSerializable("extra-hashmap") as? HashMap<String, Any?>)?.remove("extra-proposition")
                } else {
                    initialProposition = null
                }

                // With an initial proposition the view gets the params' commercialDays in this
                // slot; otherwise it gets remainingPassengers.
                val day =
                    if (initialProposition != null) AppServices.searchManager().params.commercialDays else remainingPassengers
                // A waiting-list request exists only when the params enable it and the request
                // carries a waiting-list config. It uses the first search date, so dates must be
                // non-empty, and departure and destination must be set.
                val waitingListRequest: WaitingListRequest? =
                    if (AppServices.searchManager().params.isWaitingListEnabled()) {
                        AppServices.searchManager().request().waitingListConfig?.let { config ->
                            WaitingListRequest(
                                config.requestId,
                                params.dates.first(),
                                params.dateMode,
                                params.departure!!,
                                params.destination!!,
                            )
                        }
                    } else {
                        null
                    }
                PropositionsView(
                    requireActivity(),
                    this,
                    binding!!.blockActions,
                    AppServices.searchManager().request().propositions(),
                    waitingListRequest,
                    day,
                    AppServices.searchManager().params.selectedPassengerCount(),
                    AppServices.searchManager().params.maxBookingDays(),
                    AppServices.searchManager().params.isRoundTrip(),
                    selectedProposition,
                )
            }

            // The selection must be a FixedLineProposition; the cast throws for any other type.
            // The route between its stops is drawn first, then the ride-details sheet is built and
            // its container emptied and refilled with a FixedLineDetailsView bound to the item.
            SearchState.DRT_PROPOSITION_DETAIL -> {
                val item = AppServices.searchManager().request().selectedProposition!! as FixedLineProposition
                drawRoute(item.departureStop().address, item.arrivalStop().address)

                // Show Bottom Sheet
                val context = requireContext()
                val rbsDelegate = RideDetailsBottomSheet(context, binding!!.blockBottomSheet, null, this, this, this)
                val container = rbsDelegate.container as ViewGroup
                val sheetContext = rbsDelegate.context
                val rideDetailsListener = rbsDelegate.rideDetailsListener
                val propositionsListener = rbsDelegate.propositionsListener
                val detailsView = FixedLineDetailsView(sheetContext, container, rideDetailsListener, propositionsListener)
                container.removeAllViews()
                container.addView(detailsView.binding.root)
                detailsView.bind(item)
                val legs = item.legs
                val detailsContext = detailsView.context
                // Each DRT leg without a ticket gets its own loader and ticket request, and a
                // success rebinds the whole item. The API comes from a weak reference: if it is
                // gone, the loader is dismissed at once and no request is made.
                if (legs.find { it.type == LegType.ralbetia_drt } != null) {
                    for (leg in legs) {
                        if (leg.type == LegType.ralbetia_drt && leg.ticket == null) {
                            val loader = Navigator.showLoader(detailsContext)
                            val searchManager = AppServices.searchManager()
                            val api = searchManager.apiRef.get()
                            if (api != null) {
                                api.fetchTicket(
                                    leg.id,
                                    {
                                        loader.dismiss()
                                        detailsView.bind(item)
                                    },
                                    { loader.dismiss() },
                                )
                            } else {
                                loader.dismiss()
                            }
                        }
                    }
                }
                // A second pass over the same legs asks for a cancellable ticket when both
                // ticketing and cancellation are enabled, so a leg without a ticket can have two
                // requests and two loaders at once.
                if (legs.find { it.type == LegType.ralbetia_drt } != null) {
                    for (leg in legs) {
                        if (leg.type == LegType.ralbetia_drt && leg.ticket == null) {
                            if (AppConfig.isTicketingEnabled() && AppConfig.isCancellationEnabled()) {
                                // Request Cancellable DRT ticket
                                val loader = Navigator.showLoader(detailsContext)
                                val api = AppServices.api()
                                api.fetchCancellationTicket(
                                    leg.id,
                                    {
                                        loader.dismiss()
                                        detailsView.bind(item)
                                    },
                                    { loader.dismiss() },
                                )
                            }
                        }
                    }
                }
                // The details view and footer are given to the sheet before updateLayout, and the
                // actions container's margins are zeroed.
                rbsDelegate.detailsView = detailsView
                val footer = rbsDelegate.binding().footer
                rbsDelegate.footerContainer = footer
                rbsDelegate.updateLayout()
                val actions = rbsDelegate.actionsContainer as ViewGroup
                val bottomSheetListener = rbsDelegate.bottomSheetListener
                PopupController(sheetContext, actions, bottomSheetListener, null)
                actions.setMargins(0, 0, 0, 0)
                // Kept so that the focus callbacks can collapse this sheet through
                // hideClearBlocks.
                mFixedLineDetailsBottomSheet = rbsDelegate

                // Title for the details screen depends on whether the configuration is DRT-only.
                if (AppConfig.isDrtOnly()) {
                    requireActivity().title = requireContext().getString(2131886836)
                } else {
                    requireActivity().title = requireContext().getString(2131886834)
                }

                showActions()
            }

            else -> {}
        }
    }

    /**
     * Collapses the ride-details sheet if one exists, then fits the camera on the single dropoff
     * point; the pickup, departure and destination focus callbacks do the same.
     */
    override fun onDropoffFocused(
        dropoff: Node,
        label: String?,
    ) {
        val latLng = LatLng(dropoff.position.latitude, dropoff.position.longitude)
        hideClearBlocks()
        mapDelegate.fitBounds(arrayOf(latLng))
    }

    /**
     * Does nothing when no location is known. shouldZoom selects zoomTo over centerOn. mapDelegate
     * is tested because permission and location callbacks can arrive before onViewCreated has set
     * it.
     */
    fun centerOnLocation(shouldZoom: Boolean) {
        val location = android.support.v4.media.session.b_2.q
        if (location != null) {
            if (this::mapDelegate.isInitialized) {
                mapDelegate.showUserLocation()
            }
            val latlng = LatLng(location.latitude, location.longitude)
            if (this::mapDelegate.isInitialized) {
                if (shouldZoom) {
                    mapDelegate.zoomTo(latlng)
                } else {
                    mapDelegate.centerOn(latlng)
                }
            }
        }
    }

    /**
     * With permission granted and a known location, it draws a walking path from the user to the
     * node and fits the camera on both ends. Without permission it only asks for it; with no known
     * location nothing is drawn.
     */
    override fun onShareClicked(
        address: Node,
        type: String?,
    ) {
        if (LocationPermissions.isGranted(requireContext())) {
            requestLocationPermission()
            val addressLatLng = LatLng(address.position.latitude, address.position.longitude)
            if (LocationPermissions.isGranted(requireContext())) {
                val location = android.support.v4.media.session.b_2.q
                if (location != null) {
                    val userLatLng = LatLng(location.latitude, location.longitude)
                    mapDelegate.drawPath(requireContext(), userLatLng, addressLatLng, PathType.WALK_FROM_GEOLOCATION)
                    mapDelegate.showUserLocation()
                    mapDelegate.fitBounds(arrayOf(userLatLng, addressLatLng))
                }
            } else {
                LocationPermissions.request(this)
                AppServices.analytics?.trackAction(
                    PopupName.NATIVE_POPUP.label(),
                    EventAction.APPEAR,
                    hashMapOf("From" to screenName, "Type" to getString(2131886388)),
                )
            }
        } else {
            LocationPermissions.request(this)
        }
    }

    /**
     * Despite its name it fetches the location. The first callback passed does nothing and the
     * second recentres the map without zoom.
     */
    fun requestLocationPermission() {
        LocationPermissions.fetchLocation(
            requireActivity(),
            {},
            { centerOnLocation(false) },
        )
    }

    /**
     * The input text is added only when non-null and non-empty, so null and "" both open search
     * without it.
     */
    fun openSearch(
        prePopule: String? = null,
        searchType: Boolean = false,
    ) {
        val extras = HashMap<String, Any?>()
        extras["extra-is-from-input"] = searchType
        if (prePopule != null && prePopule.length != 0) {
            extras["extra-input"] = prePopule
        }
        Navigator.navigate(this, Screen.SEARCH, extras)
    }

    override fun onDestinationFocused(destination: Address) {
        val latLng = LatLng(destination.coordinates.latitude, destination.coordinates.longitude)
        hideClearBlocks()
        mapDelegate.fitBounds(arrayOf(latLng))
    }

    /**
     * Logs the label, then opens favorites for a logged-in user. A guest gets a sign-up prompt
     * whose guest option is on only when the config returns exactly true; null counts as false.
     */
    override fun onAddFavoriteClicked(label: String?) {
        AppServices.analytics?.trackEvent(screenName, label, null, null)
        if (AppServices.session().isLoggedIn()) {
            Navigator.navigate(this, Screen.FAVORITES, null)
        } else {
            val isGuestAllowed = AppConfig.isGuestSignUpEnabled() == true
            val delegate = SignUpPrompt(requireContext(), this, isGuestAllowed)
            signupDelegate = delegate
            delegate.show()
        }
    }

    /**
     * Logs back against the screen of the state being left. From the propositions list of a round
     * trip it goes back to PARAMETERS_SET and opens the round-trip screen, returning before any
     * search data is cleared.
     */
    fun resetFlow() {
        when (state) {
            SearchState.DEPARTURE_SET, SearchState.DESTINATION_SET, SearchState.PARAMETERS_SET -> {
                AppServices.analytics?.trackEvent(
                    ScreenName.SEARCH_RIDE.label(),
                    getString(2131886276),
                    null,
                    null,
                )
            }

            SearchState.PROPOSITIONS_LIST -> {
                AppServices.analytics?.trackEvent(
                    ScreenName.PROPOSITIONS.label(),
                    getString(2131886276),
                    null,
                    null,
                )
                if (AppServices.searchManager().params.isRoundTrip()) {
                    val searchManager = AppServices.searchManager()
                    val newState = SearchState.PARAMETERS_SET
                    searchManager.state = newState
                    updateState(newState)
                    Navigator.navigate(this, Screen.ROUND_TRIP, null)
                    return
                }
            }

            else -> {}
        }
        // Default title for the home screen
        val titleKey = Screen.HOME.titleKey
        val headerTitle = Screen.titleFor(requireActivity(), titleKey)
        if (headerTitle != null) {
            requireActivity().title = headerTitle
        }

        // Forget the data of the step being left
        val searchManager = AppServices.searchManager()
        // What is forgotten depends on the search manager's own state, not on the state field, so
        // the two must agree for the right step to be undone.
        when (searchManager.currentState()) {
            SearchState.NODE_SELECTION -> {
                searchManager.selectedNode = null
            }

            SearchState.DEPARTURE_SET -> {
                searchManager.params.departure = null
            }

            SearchState.DESTINATION_SET -> {
                searchManager.params.destination = null
            }

            // Leaving the parameters step clears both ends and the passengers, resets the dates to
            // a one-element list holding the current date, and empties the search cache.
            SearchState.PARAMETERS_SET -> {
                val params = searchManager.params
                params.departure = null
                params.destination = null
                params.resetPassengers()
                searchManager.params.dates = listOf(Date())
                AppServices.searchCache().clear()
            }

            SearchState.PROPOSITIONS_LIST -> {
                searchManager.params.transportModes = emptyList()
            }

            SearchState.DRT_PROPOSITION_DETAIL -> {
                searchManager.request().selectedProposition = null
            }

            else -> {}
        }
        // Notifies before the node manager's selections are cleared; those three are reset only
        // once onFirstLaunch has built the manager.
        searchManager.notifyChanged()
        // clear
        if (this::mNodesInMapManager.isInitialized) {
            mNodesInMapManager.pickupNode = null
            mNodesInMapManager.dropoffNode = null
            mNodesInMapManager.selectedMarker = null
        }
    }

    /**
     * Fetches only while the search manager is at INITIAL, with limit 3 and offset 2. Success
     * refreshes the home sheet if it has been built; failure is ignored. The response is not read
     * here.
     */
    fun loadLastBookings() {
        if (AppServices.searchManager().state == SearchState.INITIAL) {
            val api = AppServices.api()
            val params = HashMap<String, Any>()
            params["limit"] = 3
            params["offset"] = 2
            api.fetch(
                HttpMethod.GET,
                "get-customer-last-bookings",
                null,
                params,
                false,
                {
                    if (this::mHomeBottomSheet.isInitialized) {
                        mHomeBottomSheet.refresh()
                    }
                },
                {},
            )
        }
    }

    /**
     * Hides the map-back image and moves the camera at once, without animation, to the territory
     * focus area at zoom 16.
     */
    override fun onFixedLineDetailsClosed(proposition: FixedLineProposition?) {
        if (this::mapDelegate.isInitialized) {
            binding!!.imageViewMapBack.hide()
            val focusArea = HomeMapFragment.mapFocusArea
            mapDelegate.googleMap?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(focusArea, 16.0f))
        }
    }

    /**
     * Has an effect only after a ride-details sheet has been built. It collapses that sheet and
     * shows the map-back image, whose click runs showActions; each call sets that listener again.
     */
    fun hideClearBlocks() {
        if (this::mFixedLineDetailsBottomSheet.isInitialized) {
            mFixedLineDetailsBottomSheet.collapse()
            binding!!.imageViewMapBack.show()
            binding!!.imageViewMapBack.setOnClickListener {
                showActions()
            }
        }
    }

    override fun onError(
        errorCode: Int,
        error: String,
    ) {}

    override fun onMessageSent(
        msg: String?,
        topicName: String?,
    ) {}

    /**
     * Shows the toolbar with a tinted back icon whose click runs onBackPressed, so the toolbar
     * arrow and the system back both go through resetFlow.
     */
    fun setupToolbarNavigation() {
        binding!!.blockHomeToolbar.visibility = View.VISIBLE
        (toolbarBinding!!.content as Toolbar).setBackgroundColor(requireContext().getColor(2131034181))
        val activity = requireActivity()
        val icon = requireActivity().getDrawable(2131165637)!!
        Tinting.tint(Tinting.colorFilter(requireActivity().getColor(2131034181)), activity, icon)
        (toolbarBinding!!.content as Toolbar).navigationIcon = icon
        (toolbarBinding!!.content as Toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Logs the tapped position one-based, so position 0 is sent as Item 1. A non-null address
     * fills the destination when the departure is already set and the departure in any other
     * state. A null address opens favorites for logged-in users and the sign-up prompt for guests.
     */
    override fun onFavoriteClick(
        address: Address?,
        position: Int,
        type: String?,
    ) {
        val params = HashMap<String, Any?>()
        params["Type"] = type
        params["Item"] = position + 1
        AppServices.analytics?.trackAction(screenName, EventAction.SELECT, params)
        if (address != null) {
            when (AppServices.searchManager().state) {
                SearchState.DEPARTURE_SET -> {
                    val searchManager = AppServices.searchManager()
                    searchManager.params.destination = address
                    searchManager.notifyChanged()
                }

                else -> {
                    val searchManager = AppServices.searchManager()
                    searchManager.params.departure = address
                    searchManager.notifyChanged()
                }
            }
            return
        }

        if (AppServices.session().isLoggedIn()) {
            Navigator.navigate(this, Screen.FAVORITES, null)
        } else {
            val isGuestAllowed = AppConfig.isGuestSignUpEnabled() == true
            val delegate = SignUpPrompt(requireContext(), this, isGuestAllowed)
            signupDelegate = delegate
            delegate.show()
        }
    }

    override fun onDepartureFocused(departure: Address) {
        val latLng = LatLng(departure.coordinates.latitude, departure.coordinates.longitude)
        hideClearBlocks()
        mapDelegate.fitBounds(arrayOf(latLng))
    }

    /**
     * Hides the actions block and shows the bottom-sheet block, the reverse of updateState's
     * default layout.
     */
    fun showActions() {
        binding!!.blockActions.hide()
        binding!!.blockBottomSheet.show()
    }

    /**
     * Draws a fixed-line route only once the map delegate exists. The requireActivity() call
     * throws when the fragment is detached. The camera is fitted on both ends before and after the
     * markers and itinerary are added.
     */
    fun drawRoute(
        departure: Address,
        destination: Address,
    ) {
        if (this::mapDelegate.isInitialized) {
            val departureLatLng = LatLng(departure.coordinates.latitude, departure.longitude)
            val destinationLatLng = LatLng(destination.coordinates.latitude, destination.longitude)
            mapDelegate.fitBounds(arrayOf(departureLatLng, destinationLatLng))
            val map = mapDelegate
            requireActivity()
            val start = LatLng(departure.coordinates.latitude, departure.coordinates.longitude)
            val end = LatLng(destination.coordinates.latitude, destination.coordinates.longitude)
            map.addMarker(MarkerType.DEPARTURE_FIXED_LINE, departure.name, start, null, false)
            map.addMarker(MarkerType.ARRIVAL_FIXED_LINE, destination.name, end, null, false)
            map.drawItinerary(start, end, null)
            map.fitBounds(arrayOf(start, end))
        }
    }

    override fun onBookingCancelClicked(booking: Booking?) {}

    /**
     * Builds a search form into the actions block from the current params; isDisplay is true only
     * from PARAMETERS_SET.
     */
    fun showRideBottomSheet(isDisplay: Boolean) {
        SearchFormView(
            requireActivity(),
            this,
            binding!!.blockActions,
            AppServices.searchManager().params,
            isDisplay,
        )
    }

    override fun onCustomerUpdated() {}

    /**
     * For a guest it shows the banner and its sign-in link. The link text gets a leading space
     * from the " %s" format so it reads after the banner text, and its click listener is set again
     * on every call.
     */
    fun updateSigninBanner(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            binding!!.bannerNotSignin.hide()
        } else {
            binding!!.bannerNotSignin.show()
            binding!!.bannerText.setText(2131886570)
            val promoTextSpannable = String.format(" %s", requireContext().getString(2131886569))
            (binding!!.bannerLink as PUITextviewLink).text = promoTextSpannable
            (binding!!.bannerLink as PUITextviewLink).setOnClickListener {
                Navigator.navigate(this, Screen.SIGN_IN, null)
            }
        }
    }

    /**
     * Same reset as onBookingCancelled: both booking references cleared, the sheet refreshed, the
     * last bookings reloaded.
     */
    override fun onStopTracking() {
        mHomeBottomSheet.trackedBooking = null
        mHomeBottomSheet.currentBooking = null
        mHomeBottomSheet.refresh()
        loadLastBookings()
    }

    /**
     * The preference flag is set before the permission is requested, so the request happens at
     * most once. The node manager is built only when the map is ready, and this fragment is added
     * weakly to the nodes manager's listeners on every call.
     */
    override fun onFirstLaunch() {
        if (!LocationPermissions.isGranted(requireActivity())) {
            // The location permission is asked only once
            if (!AppContext.preferences().sharedPreferences.getBoolean("app_user_map_settings_nodes_display", false)) {
                AppContext.preferences().sharedPreferences.edit()
                    .putBoolean("app_user_map_settings_nodes_display", true).apply()
                LocationPermissions.request(this)
                AppServices.analytics?.trackAction(
                    PopupName.NATIVE_POPUP.label(),
                    EventAction.APPEAR,
                    hashMapOf("From" to screenName, "Type" to getString(2131886388)),
                )
            }
        } else {
            requestLocationPermission()
        }
        centerOnLocation(false)
        val googleMap = mapDelegate.googleMap
        if (googleMap != null) {
            val clusterManager = NodesClusterManager(requireActivity(), googleMap, this)
            mNodesInMapManager = NodesInMapManager(mapDelegate, clusterManager)
        }
        AppServices.nodesManager.listeners.references.add(WeakReference(this))
        centerOnLocation(false)

        // Enforce an up to date price
        AppServices.searchManager().notifyChanged()
    }

    /**
     * Stores the proposition as the selection and passes it in a one-element list. A round trip
     * goes to the round-trip screen without extras. A logged-in user goes to payment when the
     * price is above 0.0 and to the booking summary when it is 0.0. A guest gets a sign-up prompt
     * with the guest option off.
     */
    override fun onDrtPropositionSelected(proposition: OnDemandProposition) {
        val list = ArrayList<Any?>()
        list.add(proposition)
        val extras = HashMap<String, Any?>()
        extras["extra-propositions-list"] = list
        AppServices.searchManager().request().selectedProposition = proposition
        if (AppServices.searchManager().params.isRoundTrip()) {
            Navigator.navigate(this, Screen.ROUND_TRIP, null)
        } else if (AppServices.session().isLoggedIn()) {
            if (proposition.price > 0.0) {
                Navigator.navigate(this, Screen.PAYMENT, extras)
            } else {
                Navigator.navigate(this, Screen.BOOKING_SUMMARY, extras)
            }
        } else {
            val delegate = SignUpPrompt(requireActivity(), this, false)
            signupDelegate = delegate
            delegate.show()
        }
    }

    /**
     * Same as onSignedUp: reload data, then hide the sign-in banner.
     */
    override fun onLoggedIn() {
        reloadData()
        updateSigninBanner(true)
    }

    /**
     * Removes every polygon and overlay the map holds before drawing, so zones from an earlier
     * load do not stay. Zones named "Rabattement" are skipped. Only zone types with ordinal 0 or 1
     * are drawn, and any other type is left off the map.
     */
    override fun onZonesLoaded(zones: ArrayList<Zone>) {
        val map = mapDelegate
        for (polygon in map.polygons) {
            try {
                polygon.remove()
            } catch (e: RemoteException) {
                throw B2.a_2(e, 0)
            }
        }
        for (overlay in map.overlays) {
            try {
                overlay.remove()
            } catch (e: RemoteException) {
                throw B2.a_2(e, 0)
            }
        }
        for (zone in zones) {
            if (zone.name != "Rabattement") {
                val ordinal = zone.type.ordinal
                val points = zone.points
                when (ordinal) {
                    0 -> mapDelegate.drawZone(
                        points,
                        AppContext.context().getColor(2131034181),
                        AppContext.context().getColor(2131034181),
                    )

                    1 -> mapDelegate.drawZone(
                        points,
                        AppContext.context().getColor(2131034181),
                        AppContext.context().getColor(2131034181),
                    )
                }
            }
        }
    }

    override fun onPickupFocused(
        pickup: Node,
        label: String?,
    ) {
        val latLng = LatLng(pickup.position.latitude, pickup.position.longitude)
        hideClearBlocks()
        mapDelegate.fitBounds(arrayOf(latLng))
    }

    override fun onZonesError(
        errorCode: Int,
        error: String,
    ) {}

    /**
     * When r0() returns true, the map zooms to the new territory centre read from AppConfig.
     */
    override fun onTerritoryChanged(
        territoryName: String,
        currentTerritoryParameters: TerritoryParameters,
    ) {
        if (r0()) {
            val center = AppConfig.territory.center
            val point = LatLng(center.latitude, center.longitude)
            mapDelegate.zoomTo(point)
        }
    }

    /**
     * Clears the tracked booking, records the booking as rated in the session, then reloads the
     * last bookings.
     */
    override fun onBookingRated(bookingRated: Booking) {
        mHomeBottomSheet.trackedBooking = null
        mHomeBottomSheet.currentBooking = null
        mHomeBottomSheet.refresh()
        AppServices.session().markBookingRated(bookingRated)
        loadLastBookings()
    }

    override fun onSignedUp() {
        reloadData()
        updateSigninBanner(true)
    }

    override fun onNodesCleared() {}

    /**
     * An empty settings phone falls back to the territory phone, and the same for e-mail. Example:
     * settings phone "" and territory phone "" leave phone empty, so the email decides. The first
     * item of the inflated menu gets the tinted icon.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        // The contact entry is shown only when a phone number or an e-mail is configured
        val phone = AppConfig.settings.support.phone.ifEmpty { AppConfig.territory.support.phone }
        if (phone.isNullOrEmpty()) {
            val email = AppConfig.settings.support.email.ifEmpty { AppConfig.territory.support.email }
            if (email.isNullOrEmpty()) {
                return
            }
        }
        inflater.inflate(2131623937, menu)
        val item = menu.getItem(0)
        val activity = requireActivity()
        val icon = requireActivity().getDrawable(2131165743)!!
        Tinting.tint(Tinting.colorFilter(requireActivity().getColor(2131034181)), activity, icon)
        item.icon = icon
    }
}
