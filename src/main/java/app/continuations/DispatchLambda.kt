/*
 * Packs many unrelated callbacks into one single-argument function object. caseIndex picks a
 * branch of invoke, owner is the object that branch acts on, argument is a value fixed at
 * construction, and input is the value passed at call time. Each branch casts owner, argument and
 * input to the types it expects, so an instance built with a mismatched combination throws
 * ClassCastException when invoked. Branches that return Unit act only through side effects on
 * owner, argument or shared session state; the others return a value computed for the caller, such
 * as a state, a typeface result or a formatted string.
 */
package app.continuations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope as LifecycleCoroutineScopeImpl
import app.model.ItemType as K1_2
import b9.t
import androidx.lifecycle.LifecycleObserver
import com.airbnb.mvrx.MavericksState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.CountryTextInputLayout
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.rideinfo.upcomingride.assistancebooking.changebooking.ChangeBookingDatePropositionsActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.HashMap

/**
 * Extends Lambda with arity 1 and implements Function1, so an instance can be passed wherever a
 * one-argument Kotlin function is expected. The three constructor values stay fixed for the
 * lifetime of the instance, and only input varies between calls.
 */
class DispatchLambda(
    val owner: Any?,
    val caseIndex: Int,
    val argument: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Dispatches on caseIndex. Any value not matched by 0 to 28, including negatives, runs the
     * final else branch, which edits navigation options.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            // Hands argument to k on owner's field a and ignores input.
            0 -> run {
                (owner as c_2).a.k(argument as d_2)
                Unit
            }
            1 -> run {
                // input carries a position in its field a. When owner's flag b is set, h with -1f
                // is applied to the position before a is called on owner, and then again to the
                // consumed result before it is wrapped back into d0.c_2. When b is clear, both
                // values pass through untouched.
                val position = (input as d0.c_2).a
                val adjusted = if ((owner as L0_2).b) {
                    d0.c_2.h(position, -1f)
                } else position
                // The literal 2 is passed unchanged as the third argument to a.
                val consumed = (owner as L0_2).a(argument as p0_2, adjusted, 2)
                d0.c_2(if ((owner as L0_2).b) {
                    d0.c_2.h(consumed, -1f)
                } else consumed)
            }
            // The numeric input is converted to Long and then discarded, so only owner's d matters
            // here. d is read, reset to 0f, and the read value is handed to the callback. For
            // example, if d is 3.5f, the callback receives 3.5f and d becomes 0f, so a repeat call
            // before d changes again passes 0f.
            2 -> run {
                ((input as Number).toLong())
                ((owner as n1).d).let {
                    (owner as n1).d = 0f
                    (argument as (Any?) -> Any?).invoke(it)
                }
                Unit
            }
            // Converts the ride proposition to a request and overwrites its departure time,
            // arrival time and price from the itinerary. It then calls argument with that request
            // and a fresh Reservation whose searchRequest is the proposition's searchRequestId.
            3 -> run {
                (input as ride.Ride).let { proposition ->
                    proposition.toRequest().apply {
                        (owner as app.model.Itinerary2).sections.firstOrNull { it.mode == app.model.LineType.ralbetia_drt }?.let { drtRide ->
                            this@apply.departureTime = drtRide.departureTime
                            // Fields are copied only from the first ralbetia_drt ride. Without one,
                            // the proposition keeps the values it was created with.
                            this@apply.arrivalTime = drtRide.arrivalTime
                        }
                        (owner as app.model.Itinerary2).sections.firstOrNull { it.mode == app.model.LineType.ralbetia_drt }?.let { drtRide ->
                            this@apply.price = drtRide.price
                        }
                        (argument as (Any?, Any?) -> Any?).invoke(this@apply, app.model.Reservation().also { it.searchRequest = proposition.searchRequestId })
                    }
                    Unit
                }
            }
            // d(true) runs on owner before the string reaches the callback, so owner's change is
            // already in place when the callback runs.
            4 -> run {
                (input as String)
                .let {
                    (owner as Ab.E_2).d(true)
                    (argument as (Any?) -> Any?).invoke(it)
                    Unit
                }
            }
            5 -> run {
                (input as app.model.User)
                .let {
                    // The user becomes ServiceLocator.currentCustomer only while owner's reference
                    // b holds a non-null value. The callback runs in both cases.
                    if (((owner as Ab.E_2).b.get() as U8.g?) != null) {
                        app.session.ServiceLocator.currentCustomer = it
                    }
                    (argument as () -> Any?).invoke()
                    Unit
                }
            }
            // Replaces owner's b with a new ArrayList holding only the elements whose x is true,
            // then runs the callback. The input list itself is not modified.
            6 -> run {
                (input as ArrayList<b9.w_2>)
                .let {
                    (owner as Ab.M).b = ArrayList(it.filter { segment -> segment.x })
                    (argument as () -> Any?).invoke()
                    Unit
                }
            }
            7 -> run {
                (input as List<*>)
                    .let { passengers ->
                        val ride = owner as Ab.T_2
                        // u receives the raw passenger count, for example 3 for a three-element
                        // list, whatever each passenger requires.
                        ride.e.q().u = passengers.size
                        // The counter is an IntRef supplied by the caller and is only added to,
                        // never reset here. Any value it already holds is therefore part of the
                        // total written to v.
                        val wheelchairCount = argument as Ref.IntRef
                        for (passenger in passengers) {
                            // Each passenger's requirements map pairs a category with a count, and
                            // only WHEELCHAIR categories add to the counter. Example: passengers
                            // with {WHEELCHAIR: 1} and {WHEELCHAIR: 2, other: 1} add 3.
                            for ((key, count) in (passenger as app.model.Passenger).requirements.entries) {
                                if ((key as app.model.CategoryItem).type == K1_2.WHEELCHAIR) {
                                    wheelchairCount.element += (count as Number).toInt()
                                }
                            }
                        }
                        // Both counts are written to q() first and then copied into the Booking2
                        // held in s, so s ends up with the same passenger and PRM numbers as q().
                        val booking = ride.e
                        booking.q().v = wheelchairCount.element
                        (booking.s as app.model.Booking2).passengersNumber = booking.q().u
                        (booking.s as app.model.Booking2).prmPassengersNumber = booking.q().v
                        Unit
                    }
            }
            // Closes owner, shows a short toast on the activity given as argument, then calls P
            // with the booking's JSON string stored under extra-booking.
            8 -> run {
                (input as app.model.Booking2)
                    .let {
                        (owner as i.e_2).dismiss()
                        val params = HashMap<String, String>().apply {
                            this["extra-booking"] = it.json.toString()
                        }
                        (argument as ChangeBookingDatePropositionsActivity).also {
                            Toast.makeText(it, it.getText(R.string.ReservationHasChangedPleaseChoseYourAction), Toast.LENGTH_SHORT).show()
                            m2.e_2.P(it, X9.d_2.a, params, true)
                        }
                        Unit
                    }
            }
            9 -> run {
                val insetsHolder = (owner as C.i0_2)
                val view = (argument as View)
                // s is a use count for the shared listener t. The listener is installed through l
                // and r, and registered for attach-state changes, only when s is 0, which is the
                // first call for this holder.
                if (insetsHolder.s == 0) {
                    val actual = insetsHolder.t
                    l1.C_2.l(view, actual)
                    // requestApplyInsets is called only on a view that is already attached. A
                    // detached view receives insets from the platform once it attaches.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }

                    view.addOnAttachStateChangeListener(actual)
                    l1.L_2.r(view, actual)
                }

                // s counts every call. After three calls with the same holder s is 3, while the
                // setup above ran once. The returned h0_2 carries the holder, the case value 0 and
                // the view.
                insetsHolder.s++
                C.h0_2(insetsHolder, 0, view)
            }
            // Recomputes the set of selected account ids after an account click. Without a payload
            // from d().a(), it logs the click through j and leaves the selection unchanged.
            10 -> run {
                ((input as AccountPickerState))
                .let {
                    val viewModel = owner as AccountPickerViewModel
                    val clickPayload = it.d().a() as C6.u_2?
                    if (clickPayload != null) {
                        val currentSelectingIds = it.f()
                        val clickedItem = (argument as com.stripe.android.financialconnections.model.x_2)
                        // e of the payload's c picks the mode. 0 replaces the selection with the
                        // clicked id; 1 toggles it. Example: with {a, b} selected, clicking b in
                        // mode 1 gives {a} and clicking c gives {a, b, c}, while in mode 0
                        // clicking c gives {c}. Any other mode throws B2.a_2.
                        val correctedSelectingIds = when (y.h_2.e(clickPayload.c)) {
                            0 -> setOf(clickedItem.s)
                            1 -> if (currentSelectingIds.contains(clickedItem.s)) {
                                // unclick
                                currentSelectingIds.minus(clickedItem.s)
                            } else {
                                // click
                                currentSelectingIds.plus(clickedItem.s)
                            }
                            else -> throw B2.a_2()
                        }
                        // The new ids go to c first. A coroutine is then started on b with both
                        // the new and the previous ids, so the launched work receives the
                        // selection before and after the click.
                        viewModel.c.e(C6.C_2(correctedSelectingIds, 0))
                        cc.D_2.v(viewModel.b, null, 0, C6.x_2(correctedSelectingIds, currentSelectingIds, viewModel, clickPayload.e, null), 3)
                    } else {
                        viewModel.j.b("account clicked without available payload.", null)
                    }
                    Unit
                }
            }
            // Calls c with the input on every owner item except argument, then on argument itself
            // when it is non-null, so argument is reached last. Items are excluded by identity,
            // not equality, so an equal but distinct item still gets the call in the loop.
            11 -> run {
                (input as r0.L_2)
                    .let {
                        (owner as List<D.E_2>)
                            .filter { item -> item !== (argument as D.E_2?) }
                            .forEach { item -> item.c(it) }
                        (argument as D.E_2?)?.c(it)
                        Unit
                    }
            }
            12 -> run {
                (input as JSONObject?)
                    .let {
                        (owner as i.e_2).dismiss()
                        // Closes owner, shows the WaitingListsError text through C using the
                        // fragment's context, then calls Q with the JSON stored under
                        // extra-waiting-list.
                        val context = (argument as D9.i_2).S0()
                        val info = (argument as D9.i_2).n0(R.string.WaitingListsError)
                        q8.i_2.C(context, info)
                        val params = HashMap<String, String>().apply {
                            // A null input becomes the string null here, because Kotlin's toString
                            // on a nullable receiver returns null as text.
                            this["extra-waiting-list"] = it.toString()
                        }
                        m2.e_2.Q(X9.j.P, ((argument as D9.i_2).R0()), params)
                        Unit
                    }
            }
            13 -> run {
                (input as ArrayList<b9.j0_2>)
                    .let { selectedProfiles ->
                        val selection = ArrayList<b9.j0_2>()
                        val dialog = owner as q4.i_2
                        selection.addAll(selectedProfiles)
                        // v is filled from the input only while it is empty. Once it holds
                        // profiles, later calls keep that list and only the loop below can extend
                        // it.
                        if ((dialog.v as ArrayList<b9.j0_2>).size == 0) {
                            val initialProfiles = ArrayList<b9.j0_2>()
                            dialog.v = initialProfiles
                            initialProfiles.addAll(selectedProfiles)
                        }
                        // v gains profiles only when w is non-empty and more passengers are
                        // available than w holds. A profile is added when no entry in the previous
                        // w has the same t.
                        if (app.session.ServiceLocator.getSnapshot().availablePassengers.size > (dialog.w as ArrayList<b9.j0_2>).size && (dialog.w as ArrayList<b9.j0_2>).size > 0) {
                            for (profile in app.session.ServiceLocator.getSnapshot().availablePassengers as ArrayList<b9.j0_2>) {
                                val previous = (dialog.w as ArrayList<b9.j0_2>).firstOrNull { it.t == profile.t }
                                // The size check runs before each add, so v never grows past
                                // the limit.
                                if (previous == null && (dialog.v as ArrayList<b9.j0_2>).size < app.session2.AppSession.currentTerritory.booking.maxSeatsInBus) {
                                    (dialog.v as ArrayList<b9.j0_2>).add(profile)
                                }
                            }
                        }
                        // w is rebuilt on every call: the selected profiles first, then each
                        // available passenger whose t matches none of them, in snapshot order.
                        // Example: selected [p2] with available [p1, p2, p3] gives w = [p2, p1,
                        // p3].
                        val orderedProfiles = ArrayList<b9.j0_2>()
                        dialog.w = orderedProfiles
                        orderedProfiles.addAll(selectedProfiles)
                        val allProfiles = ArrayList<b9.j0_2>()
                        allProfiles.addAll(app.session.ServiceLocator.getSnapshot().availablePassengers as ArrayList<b9.j0_2>)
                        for (profile in allProfiles) {
                            if (selectedProfiles.firstOrNull { it.t == profile.t } == null) {
                                (dialog.w as ArrayList<b9.j0_2>).add(profile)
                            }
                        }
                        // i, j and s run in this order, after both v and w hold their final
                        // contents. The dialog passed as argument is closed last.
                        dialog.i()
                        dialog.j()
                        dialog.s()
                        (argument as i.e_2).dismiss()
                        Unit
                    }
            }
            14 -> run {
                // Builds one pair per item in the line returned by c. The key is the line's base b
                // plus the item's position; the value wraps argument's a applied to the running
                // offset and the item's count.
                val lineIndex = ((input as E.P_2).a)

                (owner as E.J_2)
                    .c(lineIndex)
                    .let {
                        // sum is the total of the row counts before the current item. Example:
                        // counts 1, 2, 1 with b = 5 give keys 5, 6, 7 and offsets 0, 1, 3.
                        var sum = 0
                        it.a.mapIndexed { index, item ->
                            val rowCount = (item as E.c_2).a.toInt()
                            val constraints = (argument as E.N_2).a(sum, rowCount)
                            Pair(it.b + index, L0.a_2(constraints)).also {
                                sum += rowCount
                            }
                        }
                    }
            }
            15 -> {
                // Resolves a typeface for the request. owner provides the adapter d, which holds
                // the cache a and the scope b, plus the loader a, the default factory f and the
                // platform resolver e. Families other than E0.r fall through to the platform path
                // at the end.
                val onAsyncCompletion = input as (Any?) -> Any?
                val resolver = owner as E0.p_2
                val typefaceAdapter = resolver.d
                val request = argument as E0.M
                val fontLoader = resolver.a
                val createDefaultTypeface = resolver.f

                // Closest accepted weights below and above the target; both are the target when it is present
                fun closestWeights(fonts: List<E0.G_2>, target: E0.z_2, accept: (E0.z_2) -> Boolean): Pair<E0.z_2?, E0.z_2?> {
                    var lower: E0.z_2? = null
                    var higher: E0.z_2? = null
                    for (font in fonts) {
                        val fontWeight = font.b
                        if (!accept(fontWeight)) {
                            continue
                        }
                        // a is read as a comparison against the target. Below the target the
                        // largest weight is kept; above it the smallest. Example: weights 300, 500
                        // and 700 with target 400 give lower 300 and higher 500.
                        if (fontWeight.a(target) < 0) {
                            if (lower == null || fontWeight.a(lower) > 0) {
                                lower = fontWeight
                            }
                        } else if (fontWeight.a(target) <= 0) {
                            lower = fontWeight
                            higher = fontWeight
                            break
                        } else if (higher == null || fontWeight.a(higher) < 0) {
                            higher = fontWeight
                        }
                    }
                    return Pair(lower, higher)
                }

                // Looks up the font's key in map r_2 first and then in map s, both under the
                // cache's lock t. A miss in both returns null.
                fun cachedResult(font: E0.G_2): E0.i_2? {
                    val cache = typefaceAdapter.a
                    return synchronized(cache.t as S2.h_2) {
                        val key = E0.j(font)
                        ((cache.r_2 as D0.b_2).a(key) as E0.i_2?) ?: ((cache.s as D0.c_2).a(key) as E0.i_2?)
                    }
                }

                val family = request.a
                val fontMatch: Any? = if (family is E0.r) {
                    var fonts: List<E0.G_2> = family.s
                    val weight = request.b
                    val style = request.c
                    // The first pass needs both an equal weight and a matching style. The fallback
                    // steps below run only when no font passes.
                    var matched: List<E0.G_2> = fonts.filter { it.b == weight && E0.v_2.a(it.c, style) }
                    if (matched.isEmpty()) {
                        // Narrows to fonts of the requested style when any exist. Otherwise every
                        // font stays a candidate, so a weight can still be picked.
                        val sameStyle = fonts.filter { E0.v_2.a(it.c, style) }
                        if (sameStyle.isNotEmpty()) {
                            fonts = sameStyle
                        }
                        // Below weight r the nearest lighter weight wins, and above s the nearest
                        // heavier one. In between, weights up to s are tried with the heavier side
                        // first, and only if none is found are weights from s upward tried.
                        if (weight.a(E0.z_2.r) < 0) {
                            val (lower, higher) = closestWeights(fonts, weight) { true }
                            val chosen = lower ?: higher
                            matched = fonts.filter { it.b == chosen }
                        } else if (weight.a(E0.z_2.s) > 0) {
                            val (lower, higher) = closestWeights(fonts, weight) { true }
                            val chosen = higher ?: lower
                            matched = fonts.filter { it.b == chosen }
                        } else {
                            val (lower, higher) = closestWeights(fonts, weight) { it.a(E0.z_2.s) <= 0 }
                            val chosen = higher ?: lower
                            matched = fonts.filter { it.b == chosen }
                            if (matched.isEmpty()) {
                                val (fallbackLower, fallbackHigher) = closestWeights(fonts, weight) { it.a(E0.z_2.s) >= 0 }
                                val fallback = fallbackHigher ?: fallbackLower
                                matched = fonts.filter { it.b == fallback }
                            }
                        }
                    }

                    val cache = typefaceAdapter.a
                    var pendingFonts: MutableList<E0.G_2>? = null
                    var loaded: Pair<MutableList<E0.G_2>?, Any?>? = null
                    // Tries the matched fonts in order. Each font's strategy e decides how it is
                    // loaded, and the first font that yields a typeface ends the loop.
                    for (font in matched) {
                        val loadingStrategy = font.e
                        // Strategy 0 uses a cached entry when one exists and otherwise loads
                        // synchronously and stores the result through I. A load exception or a
                        // null typeface throws, so later fonts are not tried.
                        if (android.support.v4.media.session.b_2.v(loadingStrategy, 0)) {
                            val cached = cachedResult(font)
                            val typeface = if (cached != null) {
                                cached.a
                            } else {
                                val value = try {
                                    fontLoader.e(font)
                                } catch (e: Exception) {
                                    throw IllegalStateException("Unable to load font $font", e)
                                }
                                m_2.I(cache, font, fontLoader, value)
                                value
                            }
                            if (typeface == null) {
                                throw IllegalStateException("Unable to load font $font")
                            }
                            loaded = Pair(pendingFonts, b3.a_2.n0(request.d, typeface, font, request.b, request.c))
                            break
                        } else if (android.support.v4.media.session.b_2.v(loadingStrategy, 1)) {
                            val cached = cachedResult(font)
                            val typeface = if (cached != null) {
                                cached.a
                            } else {
                                val value = try {
                                    fontLoader.e(font)
                                } catch (e: Throwable) {
                                    null
                                }
                                m_2.I(cache, font, fontLoader, value)
                                value
                            }
                            if (typeface == null) {
                                continue
                            }
                            loaded = Pair(pendingFonts, b3.a_2.n0(request.d, typeface, font, request.b, request.c))
                            break
                        } else if (android.support.v4.media.session.b_2.v(loadingStrategy, 2)) {
                            // Strategy 2 does no loading here. Uncached fonts are queued in
                            // pendingFonts for the async loader, and a cached entry with a null
                            // typeface is skipped.
                            val cached = cachedResult(font)
                            if (cached == null) {
                                if (pendingFonts == null) {
                                    pendingFonts = mutableListOf(font)
                                } else {
                                    pendingFonts.add(font)
                                }
                                continue
                            }
                            val typeface = cached.a ?: continue
                            loaded = Pair(pendingFonts, b3.a_2.n0(request.d, typeface, font, request.b, request.c))
                            break
                        } else {
                            throw IllegalStateException("Unknown font type $font")
                        }
                    }
                    // If no font produced a typeface, f builds a default for the request. Any
                    // queued fonts still travel with that result.
                    val (pending, typeface) = loaded ?: Pair(pendingFonts, createDefaultTypeface.invoke(request))
                    // With nothing queued, the result is final and is wrapped in O_2 with true.
                    // Otherwise an h_2 loader is built from the queued fonts, the current typeface
                    // and onAsyncCompletion, launched on the adapter's scope, and returned inside
                    // N_2.
                    if (pending == null) {
                        E0.O_2(typeface, true)
                    } else {
                        val asyncLoader = E0.h_2(pending, typeface, request, typefaceAdapter.a, onAsyncCompletion, fontLoader)
                        cc.D_2.v(typefaceAdapter.b, null, 4, E0.s_2(asyncLoader, null), 1)
                        E0.N_2(asyncLoader)
                    }
                } else {
                    null
                }

                // Platform path: a null or l_2 family uses e with the weight and style, A_2 uses
                // b, and B_2 reads the typeface from its r. Any other family, or a null result,
                // throws Could not load font.
                fontMatch ?: run {
                    // Fallback to system font.
                    val platformResolver = (owner as E0.p_2).e
                    val platformRequest = argument as E0.M
                    val fontFamily = platformRequest.a
                    val isDefault = fontFamily == null || fontFamily is E0.l_2
                    val platformLoader = platformResolver.r as E0.F_2
                    val fontStyle = platformRequest.c
                    val fontWeight = platformRequest.b
                    when {
                        isDefault -> E0.O_2(platformLoader.e(fontWeight, fontStyle), true)
                        fontFamily is E0.A_2 -> E0.O_2(platformLoader.b(fontFamily, fontWeight, fontStyle), true)
                        fontFamily is E0.B_2 -> E0.O_2((fontFamily.r as H0.e_2).a, true)
                        else -> null
                    } ?: throw IllegalStateException("Could not load font")
                }
            }
            16 -> run {
                (input as E0.P_2)
                    .let {
                        // Both branches hold owner's lock r. i() on the result decides whether s
                        // gets b with the request and result or c with the request alone.
                        synchronized((owner as io.sentry.S0_2).r as S2.h_2) {
                            if (it.i()) {
                                ((owner as io.sentry.S0_2).s as D0.b_2).b((argument as E0.M), it)
                            } else {
                                ((owner as io.sentry.S0_2).s as D0.b_2).c((argument as E0.M))
                            }
                        }
                        Unit
                    }
            }
            // Calls f on owner with the observer passed as argument. input is ignored.
            17 -> {
                (owner as androidx.lifecycle.E_2).f(argument as LifecycleObserver)
                Unit
            }
            18 -> run {
                (input as MavericksState)
                    .let {
                        // argument selects a property of the input state. When that value is an
                        // E2.b_2, its a() is wrapped in E2.m_2 and owner builds the next state
                        // from it. A null argument or a null property yields m_2(null).
                        val asyncValue = ((argument as Yb.e_2<MavericksState, *>?)?.get(it) as E2.b_2?)?.a()
                        (owner as (Any?, Any?) -> Any?).invoke(it, E2.m_2(asyncValue)) as MavericksState
                    }
            }
            // Same shape as case 18, but owner receives argument itself wrapped in E2.b0_2.
            19 -> run {
                (input as MavericksState)
                    .let {
                        ((owner as (Any?, Any?) -> Any?)).invoke(it, E2.b0_2(argument)) as MavericksState
                    }
            }
            20 -> run {
                (input as MavericksState).let {
                    // Runs the reducer twice on the same state to check that it is pure. If the
                    // two results differ by equals, it throws, naming the first field that differs
                    // when one can be found.
                    val first = (owner as (Any?) -> Any?).invoke(it) as MavericksState
                    val second = (owner as (Any?) -> Any?).invoke(it) as MavericksState
                    val store = argument as E2.D_2
                    if (first != second) {
                        // Find the first state property that differs between the two states and include it in the error message.
                        val impureProperty: Field? = first::class.java.declaredFields.asSequence()
                            .onEach { field -> E2.C_2.s.invoke(field) }
                            .firstOrNull { field ->
                                try {
                                    // A field that cannot be read counts as equal, so it is never
                                    // the one reported.
                                    field.get(first) != field.get(second)
                                } catch (throwable: Throwable) {
                                    false
                                }
                            }
                        if (impureProperty != null) {
                            throw IllegalArgumentException(
                                "Impure reducer set on ${store.javaClass.simpleName}! ${impureProperty.name} changed from " +
                                        "${impureProperty.get(first)} to ${impureProperty.get(second)}. " +
                                        "Ensure that your state properties properly implement hashCode.",
                            )
                        }
                        throw IllegalArgumentException(
                            "Impure reducer set on ${store.javaClass.simpleName}! " +
                                    "Differing states were provided by the same reducer." +
                                    "Ensure that your state properties properly implement hashCode. First state: $first -> Second state: $second",
                        )
                    }
                    // When debug data d is present, the previous state's recorded value b must
                    // still equal its current hashCode, or the earlier state object changed after
                    // it was recorded. The new first state is then recorded for the next check.
                    val debug = store.d
                    if (debug != null) {
                        val previous = debug.r as E2.X_2
                        val previousState = previous.a
                        if (previous.b != previousState.hashCode()) {
                            throw IllegalArgumentException(
                                previousState.javaClass.simpleName + " was mutated. State classes should be immutable."
                            )
                        }
                        debug.r = E2.X_2(first)
                    }
                    // Only the first result is returned; the second exists only for the
                    // comparison.
                    first
                }
            }
            21 -> run {
                (input as j8.D_2)
                .let {
                    // Launches E7.n_2 with the activity, the input and args in the activity's
                    // lifecycle coroutine scope obtained through j.
                    val activity = owner as Stripe3ds2TransactionActivity
                    val scope: LifecycleCoroutineScopeImpl = androidx.lifecycle.f0_2.j(activity)
                    val args = (argument as Db.d_2<*>)
                    cc.D_2.v(scope, null, 0, E7.n_2(activity, it, args, null), 3)
                }
            }
            22 -> run {
                // Removes argument from owner's c, which leaves c unchanged if argument is absent,
                // and then returns h0_2 built with the case value 1.
                val tracker = owner as F.J_2
                (tracker.c as MutableCollection<Any?>).remove(argument)
                C.h0_2(tracker, 1, argument)
            }
            23 -> run {
                val command = input as F0.g
                buildString {
                    // The command that is owner itself, compared by identity, gets a " > " prefix
                    // and every other command gets three spaces, so one line of a list can stand
                    // out.
                    if ((owner as F0.g) === command) append(" > ") else append("   ")
                    // Text commands print only their text length, not the text. A command class
                    // without a simpleName prints as {anonymous EditCommand}.
                    append(
                        when (command) {
                            is F0.c_2 -> "CommitTextCommand(text.length=${command.a.q.length}, newCursorPosition=${command.b})"
                            is F0.z_2 -> "SetComposingTextCommand(text.length=${command.a.q.length}, newCursorPosition=${command.b})"
                            is F0.y_2 -> command.toString()
                            is F0.e_2 -> command.toString()
                            is F0.f_2 -> command.toString()
                            is F0.A_2 -> command.toString()
                            is F0.i_2 -> "FinishComposingTextCommand()"
                            is F0.d_2 -> "DeleteAllCommand()"
                            else -> "Unknown EditCommand: ${(command::class.simpleName
                                ?: "{anonymous EditCommand}")}"
                        }
                    )
                }
            }
            24 -> run {
                (input as F8.u_2)
                .let { host ->
                    val launcher = ((owner as G8.a_2).get() as D7.c_2).g
                    // Reads g from the object returned by owner's get(). A non-null g goes to r;
                    // otherwise q_2 receives the input and argument.
                    if (launcher != null) {
                        f6.r(launcher)
                    } else {
                        f6.q_2(host, (argument as x7.a_2))
                    }
                }
            }
            25 -> run {
                (input as ViewGroup)
                .let {
                    // Inflates layout T0 into the given parent without attaching it and casts the
                    // root to TextView, so that layout's root view must be a TextView.
                    LayoutInflater.from((owner as Context)).inflate((argument as CountryTextInputLayout).T0, it, false) as TextView
                }
            }
            26 -> run {
                (input as n6.c_2?)
                .let {
                    (owner as CountryTextInputLayout).`setSelectedCountryCode$payments_core_release`(it?.q)
                    // A non-null input sets its q as the selected code and clears the error. A
                    // null input clears the code and shows argument as the error text.
                    it?.let {
                        (owner as CountryTextInputLayout).setError(null)
                        (owner as CountryTextInputLayout).setErrorEnabled(false)
                    } ?: run {
                        (owner as CountryTextInputLayout).setError((argument as String?))
                        (owner as CountryTextInputLayout).setErrorEnabled(true)
                    }
                    Unit
                }
            }
            // On an IOException, calls f on argument while holding owner's monitor. The exception
            // itself is not inspected.
            27 -> run {
                (input as IOException)
                .let {
                    (owner as Fc.g)
                        .let { lock ->
                            synchronized(lock) {
                                (argument as E2.S_2).f()
                            }
                        }
                    Unit
                }
            }
            28 -> run {
                (owner as G.g)
                    .let {
                        // Passes argument to b on owner's a_3, then returns h0_2 built with the
                        // case value 2 and argument.
                        it.a_3.b(argument as G.h_2)
                        C.h0_2(it, 2, argument)
                    }
            }
            else -> run {
                (input as H1.F_2)
                .let { options ->
                    options.a.apply {
                        // Resets four fields of options.a to 0, 0, -1 and -1 before the
                        // destination is examined.
                        this@apply.e = 0
                        this@apply.f = 0
                        this@apply.g = -1
                        this@apply.h = -1
                    }
                    (owner as H1.x_2).let { destination ->
                        if (destination is H1.z_2) {
                            // Only z_2 destinations are checked. Each parent from v_2.b is
                            // compared with r of the controller's e(), which is read again on
                            // every step.
                            val navController = argument as H1.C_2
                            var inCurrentHierarchy = false
                            for (parent in H1.v_2.b(destination)) {
                                val current = navController.e()
                                if (parent == current?.r) {
                                    inCurrentHierarchy = true
                                    break
                                }
                            }
                            // When no parent matches, c is set to w of the last element generated
                            // from graph.g(graph.A, true) with x, e becomes false and f becomes
                            // true. A controller without a graph throws the setGraph message.
                            if (!inCurrentHierarchy) {
                                val graph = navController.c ?: throw IllegalStateException(
                                    "You must call setGraph() before calling getGraph()"
                                )
                                options.c = (generateSequence(graph.g(graph.A, true), H1.b_2.x).last() as H1.x_2).w
                                options.e = false
                                options.f = true
                            }
                        }
                    }
                    Unit
                }
            }
        }
    }
}
