/*
 * Packs many unrelated one-argument callbacks into one class: the integer kind fixed at
 * construction picks a branch of invoke, which casts the captured target and the argument to the
 * types that branch needs. An instance holds nothing but those two constructor values, so every
 * effect goes through the objects it casts. Callers must pair each kind with a target, and pass an
 * argument, of the matching type; a mismatch fails with ClassCastException only when invoke runs.
 * Any kind without its own branch, including values above 28 or below 0, falls to the last branch.
 */
package app.ui.actions

import L.T0_2
import android.content.Context
import android.media.MediaPlayer
import app.api.ResponseParser
import app.api.parse.BackendApi
import app.api.parse.HttpMethod
import app.audio.AudioPlayer
import app.audio.PlaybackCompletionListener
import app.config.Thumbnail
import app.payment.ReferralOption
import app.session.ServiceLocator
import app.ui.callbacks.DispatchLambda
import app.ui.callbacks.ErrorHandler
import app.ui.util.ComposeUtils
import app.model.CategoryItem
import dialogs.DialogUtils
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerProfileActivity
import io.ralbetia.padamvx.userinfo.account.managedata.ManageUserDataActivity
import java.util.concurrent.CancellationException
import java.util.concurrent.FutureTask
import kotlin.jvm.internal.Lambda

/** One-argument function whose behaviour is selected by [kind], applied with the captured [target]. */
internal class ActionLambda(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Returns the branch's own value where it computes one (a float, a copied state, a Boolean or
     * a resolved text); branches run only for their effect return Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                // Kind 0 clamps the requested delta so that a() plus the delta stays within 0 and
                // b.value, then returns the delta actually applied.
                var floatValue = (p1 as Number).toFloat()
                val scroller = target as J.v0_2
                val newOffset = scroller.a() + floatValue
                val maximum = scroller.b
                // Example: a() is 90, b.value is 100 and the delta is 20, so 110 exceeds 100 and
                // the delta becomes 10; with a() at 5 and a delta of -8 the sum is -3, so the
                // delta becomes -5.
                if (newOffset > (maximum.value as Number).toFloat()) {
                    floatValue = (maximum.value as Number).toFloat() - scroller.a()
                } else if (newOffset < 0.0f) {
                    floatValue = -scroller.a()
                }
                // The sum is taken again with the clamped delta, so the value written to a.value
                // is exactly the maximum, 0 or the unclamped sum.
                val updatedOffset = scroller.a() + floatValue
                scroller.a.value = updatedOffset
                floatValue
            }
            1 -> {
                val manualEntryState = p1 as ManualEntryState
                // Returns a copy in which only accountConfirmError changes, set to the target read
                // as a nullable Int; the argument is left unmodified.
                manualEntryState.copy(accountConfirmError = target as Int?)
            }
            2 -> {
                // Kind 2 adds three routes to the builder in this order: "Loading", "InputAddress"
                // and "Autocomplete?country={country}"; the last two take content built by J7.d_2
                // from the activity with index 0 and 1, and only the last declares an argument.
                val navBuilder = p1 as H1.A_2
                I5.f_2.v(navBuilder, "Loading", null, J7.I_2.a, 126)
                val activity = target as AddressElementActivity
                I5.f_2.v(navBuilder, "InputAddress", null, android.support.v4.media.session.b_2.r(1641668884, true, J7.d_2(activity, 0)), 126)
                val navType = H1.I_2.a
                val argumentBuilder = H1.f_2(navType)
                I5.f_2.v(
                    navBuilder,
                    "Autocomplete?country={country}",
                    ComposeUtils.singletonListOf(H1.e_2(argumentBuilder)),
                    android.support.v4.media.session.b_2.r(-423411179, true, J7.d_2(activity, 1)),
                    124,
                )
                Unit
            }
            3 -> {
                val query = p1 as String
                val viewModel = target as J7.G_2
                // The query and view model go into J7.x_2, which is handed to cc.D_2.v together
                // with f0_2.l applied to the view model; the branch returns Unit without using
                // that call's result.
                cc.D_2.v(androidx.lifecycle.f0_2.l(viewModel), null, 0, J7.x_2(viewModel, query, null), 3)
                Unit
            }
            4 -> {
                // Kind 4 places the target's value first and 0 second in J.a0_2.g; kind 5 does the
                // reverse.
                val packedOffset = J.a0_2.g(Tb.a_2.S((target as L.i0_2).a.e()), 0)
                L0.g(packedOffset)
            }
            5 -> {
                val packedOffset = J.a0_2.g(0, Tb.a_2.S((target as T0_2).b.e()))
                L0.g(packedOffset)
            }
            6 -> {
                val requirement = p1 as CategoryItem
                ComposeUtils.resolveTextOfLabelA(requirement, target as PassengerProfileActivity)
            }
            7 -> {
                val density = p1 as L0.b_2
                (target as t0.B_2).V(density)
                Unit
            }
            8 -> {
                val networkingLinkVerificationState = p1 as NetworkingLinkVerificationState
                // Returns a copy of the state whose single positional argument is built by E2.b0_2
                // from the target.
                networkingLinkVerificationState.copy(E2.b0_2(target as N6.e_2))
            }
            9 -> {
                val cause = p1 as Throwable
                // The incoming throwable is chained as the cause, so it can be recovered through
                // getCause of the exception passed on.
                val cancellationException = CancellationException("Recomposer effect job completed")
                cancellationException.initCause(cause)
                val recomposer = target as O.l0_2
                // Holding the lock on b keeps the test of c and the writes after it together
                // against other code that locks on b.
                synchronized(recomposer.b) {
                    val runnerJob = recomposer.c
                    if (runnerJob != null) {
                        // With a runner job present, ShuttingDown is passed to o.k, the job
                        // receives the cancellation, m is cleared, and a DispatchLambda of kind 23
                        // carrying the original cause is handed to the job through Z.
                        recomposer.o.k(O.f0_2.ShuttingDown)
                        runnerJob.f(cancellationException)
                        recomposer.m = null
                        val completionHandler = DispatchLambda(recomposer, 23, cause)
                        (runnerJob as cc.n0_2).Z(false, true, completionHandler)
                    } else {
                        // With no runner job, the exception is stored in d and ShutDown is passed
                        // to o.k instead.
                        recomposer.d = cancellationException
                        recomposer.o.k(O.f0_2.ShutDown)
                    }
                }
                Unit
            }
            10 -> {
                (target as O.A_2).v(p1)
                Unit
            }
            11 -> {
                val partnerAuthState = p1 as PartnerAuthState
                val authSession = partnerAuthState.b()
                val viewModel = target as PartnerAuthViewModel
                // Without a session from b(), two E2.Q_2 calls run with blocks built from the view
                // model; with one, the session text is written through r.d and a single call with
                // A6.a0_2 runs.
                if (authSession == null) {
                    val companion = PartnerAuthViewModel.Companion
                    E2.Q_2.c(viewModel, P6.m_2.x, null, P6.n_2(viewModel, null), 2)
                    E2.Q_2.a(viewModel, N6.n_2(viewModel, null), com.stripe.android.financialconnections.features.partnerauth.i_2.r)
                } else {
                    viewModel.r.d("Restoring auth session " + partnerAuthState.b())
                    E2.Q_2.a(viewModel, A6.a0_2(viewModel, null, 6), com.stripe.android.financialconnections.features.partnerauth.s_2.r)
                }
                Unit
            }
            12 -> {
                val confirmDialog = p1 as android.app.Dialog
                // The confirmation dialog is closed before the loading dialog is shown, so the two
                // never appear together.
                confirmDialog.dismiss()
                val activity = target as ManageUserDataActivity
                val dialog = DialogUtils.createLoadingDialog(activity)
                dialog.show()
                val api = ServiceLocator.api
                val onSuccess = DispatchLambda(dialog, 28, activity)
                val onError = A.N_2(dialog, 18, activity)
                // POST to "delete-customer-account" with no body; both the success and the error
                // callback capture the loading dialog and the activity.
                BackendApi.sendRequest(api, HttpMethod.POST, "delete-customer-account", null, null, false, ResponseParser(19, onSuccess), ErrorHandler(onError, 9))
                Unit
            }
            13 -> {
                val dataSource = p1 as String
                val audioPlayer = target as AudioPlayer
                // Any earlier player is released before a new one is created and stored in player.
                audioPlayer.release()
                try {
                    val player = MediaPlayer()
                    audioPlayer.player = player
                    // The completion listener is set before start, so it is in place for the whole
                    // playback.
                    player.setOnCompletionListener(PlaybackCompletionListener(audioPlayer))
                    val sourcePlayer = audioPlayer.player as MediaPlayer
                    sourcePlayer.setDataSource(dataSource)
                    val preparingPlayer = audioPlayer.player as MediaPlayer
                    // prepare is the blocking form of MediaPlayer preparation, so this call holds
                    // the calling thread until the source is ready or fails.
                    preparingPlayer.prepare()
                    val startingPlayer = audioPlayer.player as MediaPlayer
                    startingPlayer.start()
                } catch (e: Exception) {
                    // Any exception from creation, setDataSource, prepare or start ends up here;
                    // its text becomes the message of an error dialog titled from a string
                    // resource, and player keeps the new instance.
                    val message = e.toString()
                    val title = (audioPlayer.context as Context).getString(2131886218)
                    DialogUtils.showErrorDialog(audioPlayer.context as Context, message, null, title, null, null, 236)
                }
                Unit
            }
            14 -> {
                val canBeSaved = (target as W.g).c
                // With no check in c, every value counts as accepted and true is returned.
                if (canBeSaved != null) canBeSaved.a(p1) else true
            }
            15 -> {
                val observer = target as X.x_2
                // Nothing happens while observer.b is true; otherwise the value is passed to i.c
                // while the lock on g is held.
                if (!observer.b) {
                    synchronized(observer.g as P.f_2) {
                        val observedScopes = observer.i as X.w_2
                        observedScopes.c(p1)
                    }
                }
                Unit
            }
            16 -> {
                (target as X7.i_2).N0().j()
                Unit
            }
            17 -> {
                val range = p1 as Xb.g
                // Returns whatever P0 yields for the target text and the given range.
                ac.k_2.P0(target as CharSequence, range)
            }
            18 -> {
                val layer = p1 as androidx.compose.ui.platform.u0
                val owner = target as androidx.compose.ui.platform.y_2
                // Only a layer still present in its own r collection is passed on, with owner.F
                // and an m_2 callback, to a on the owner's snapshot observer.
                if (layer.r.contains(layer)) {
                    val snapshotObserver = owner.d.getSnapshotObserver()
                    val observeCallback = androidx.compose.ui.platform.m_2(layer, 1, owner)
                    snapshotObserver.a(layer, owner.F, observeCallback)
                }
                Unit
            }
            19 -> {
                val owner = target as androidx.compose.ui.platform.Y_2
                F.o_2(8, owner)
            }
            20 -> {
                // The same Unit is handed to n and returned.
                val done = Unit
                (target as ec.l_2).n(done)
                done
            }
            21 -> {
                (target as FutureTask<*>).cancel(true)
                Unit
            }
            22 -> {
                val destination = p1 as c0.p_2
                // Returns false when the destination is the target itself, without searching.
                if (destination == target) {
                    false
                } else {
                    val nearest = t0.g.o(destination, 1024)
                    // The node found by t0.g.o from the destination must be a c0.p_2, otherwise
                    // the search throws; the branch then returns the result of requesting focus
                    // for the destination.
                    if (nearest !is c0.p_2) throw IllegalStateException("Focus search landed at the root.".toString())
                    ComposeUtils.requestFocusForNode(destination)
                }
            }
            23 -> {
                (target as cb.c_2).r0
                Unit
            }
            24 -> {
                val layerScope = p1 as e0.B_2
                val layerModifier = target as e0.F_2
                // Sixteen values are copied from the modifier to the scope; the pairing does not
                // follow name order everywhere, for example N goes to w, O to x and P to F.
                layerScope.q = layerModifier.A
                layerScope.r = layerModifier.B
                layerScope.s = layerModifier.C
                layerScope.t = layerModifier.D
                layerScope.u = layerModifier.E
                layerScope.v = layerModifier.F
                layerScope.y = layerModifier.G
                layerScope.z = layerModifier.H
                layerScope.A = layerModifier.I
                layerScope.B = layerModifier.J
                layerScope.C = layerModifier.K
                layerScope.D = layerModifier.L
                layerScope.E = layerModifier.M
                layerScope.w = layerModifier.N
                layerScope.x = layerModifier.O
                layerScope.F = layerModifier.P
                Unit
            }
            25 -> {
                val launcherResult = p1 as e7.i_2?
                if (launcherResult != null) {
                    val stableMarker = GooglePayLauncherActivity.S
                    (target as GooglePayLauncherActivity).N0(launcherResult)
                }
                Unit
            }
            26 -> {
                val launcherResult = p1 as e7.C_2?
                if (launcherResult != null) {
                    val stableMarker = GooglePayPaymentMethodLauncherActivity.S
                    (target as GooglePayPaymentMethodLauncherActivity).N0(launcherResult)
                }
                Unit
            }
            27 -> {
                val thumbnail = p1 as Thumbnail
                // Resolves the thumbnail's label with the referral option's context.
                ComposeUtils.resolveText((target as ReferralOption).context, thumbnail.label)
            }
            28 -> {
                val host = p1 as F8.u_2
                f6.C_2(host)
            }
            else -> {
                // Every kind not matched above lands here and passes the draw scope to b.a of the
                // target.
                val drawScope = p1 as g0.d_2
                (target as i0.D_2).b.a(drawScope)
                Unit
            }
        }
}
