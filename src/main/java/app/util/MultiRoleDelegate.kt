/*
 * Bundles many unrelated helpers into one class: an integer kind, fixed by the constructor, says
 * which role an instance plays, and delegate holds the single object that role works on. Methods
 * cast delegate to the type they expect, so calling a method meant for another kind fails with
 * ClassCastException; only putBitmap and the byte constructor branch on kind. Roles include an
 * image cache on disk or in memory, a regex cache, key-event mapping, calendar header binding,
 * paged account loading, a digest-based key derivation and several view callbacks. Kind 28 nests a
 * kind-29 instance that matchesPattern reaches through getCachedPattern.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.emoji2.text.EmojiCompat
import androidx.profileinstaller.ProfileInstallReceiver
import com.airbnb.mvrx.MavericksState
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.StripeEditText
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.crypto.spec.SecretKeySpec
import app.accessibility.ViewCommand
import app.animation.VisibilityAnimator
import app.binders.HeaderBinder
import app.binding.TwoPaneBinding
import app.bytes.ByteArrays
import app.cache.LruMap
import app.calendar.CalendarWeekHolder
import app.cardinput.CardBrandListener
import app.collections.ListUtils
import app.connections.AccountItem
import app.connections.AccountPage
import app.connections.PageRequest
import app.connections.Session
import app.core.ChildIterator
import app.diskcache.CacheEntry
import app.diskcache.CacheSnapshot
import app.diskcache.DiskCache
import app.emoji.FixedBoolState
import app.emoji.FontLoadCallback
import app.encoding.IntBytes
import app.failure.FailureListener
import app.formats.FormatSpec
import app.graphics.BlurFilter
import app.holder.BaseViewHolder
import app.image.DiskCacheFactory
import app.image.ImageCache
import app.image.ImageFormat
import app.imaging.BitmapStore
import app.input.KeyEquality
import app.insets.OnApplyInsets
import app.insets.ViewHelpers
import app.insets.ViewInsets
import app.keys.KeyCodes
import app.keys.KeyMapper
import app.lists.ListState
import app.months.MonthData
import app.numbers.OverflowException
import app.payments.BrandType
import app.payments.CardLookup
import app.payments.PaymentResult
import app.prefetch.EmptyHandle
import app.prefetch.PrefetchHandle
import app.prefetch.PrefetchRequest
import app.prefetch.PrefetchScheduler
import app.profiling.ProfileDiagnostics
import app.repository.PropositionRepository
import app.results.TaskResult
import app.runtime.FileSystem
import app.security.CryptoException
import app.state.MutableValue
import app.state.ObservableState
import app.state.StateFactory
import app.state.StatePolicies
import app.store.CacheEditor
import app.store.StateHolder
import app.styling.TextStyling
import app.success.SuccessListener
import app.tasks.TaskException
import app.text.StringUtils
import app.threads.WorkerThreadFactory
import app.timing.TimeLimiter
import app.ui.OverlayHolder
import app.ui.PatternCache
import app.ui.SheetDialog
import app.widget.ViewCallback

/**
 * Shared delegate whose behaviour depends on [kind]; [delegate] holds the object each kind works on.
 */
class MultiRoleDelegate : ViewCommand, HeaderBinder, OnApplyInsets, BitmapStore, FailureListener,
    CardBrandListener, SuccessListener, ViewCallback, KeyMapper, ProfileDiagnostics {
    /**
     * Role selector set once by a constructor; methods rely on it only implicitly, through the
     * cast they apply to delegate.
     */
    @JvmField
    val kind: Int

    /**
     * Object the current role operates on; its runtime type must match the cast in whichever
     * method is called, and it stays null for kind 23.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Generic entry point that trusts the caller to pair kind with a delegate of the matching
     * type; no check is made.
     */
    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Disk-cache role: lazy postpones running DiskCacheFactory until putBitmap first reads .value,
     * and Kotlin's default lazy runs that initializer at most once even across threads.
     */
    constructor(context: Context) {
        this.kind = 3
        this.delegate = lazy(DiskCacheFactory(this, context, 10485760L))
    }

    /**
     * Account-paging role used by loadPagedResults, which fetches further pages from this
     * repository.
     */
    constructor(financialConnectionsRepository: PropositionRepository) {
        this.kind = 1
        this.delegate = financialConnectionsRepository
    }

    /**
     * Edit-text role used by trimLastCharacter.
     */
    constructor(editText: StripeEditText) {
        this.kind = 16
        this.delegate = editText
    }

    /**
     * List-state role read by findIdForValue and getItemCount.
     */
    constructor(state: ListState) {
        this.kind = 6
        this.delegate = state
    }

    /**
     * Regex-cache role for getCachedPattern; the map's initial size is capacity*4/3+1, so a
     * capacity of 100 gives 134.
     */
    constructor(capacity: Int) {
        this.kind = 29
        val container = PatternCache()
        container.capacity = capacity
        container.map = LruMap(container, capacity * 4 / 3 + 1)
        this.delegate = container
    }

    /**
     * Builds the delegate from kind alone; v is not read, and any kind not listed below gets an
     * empty HashSet.
     */
    constructor(kind: Int, v: Byte) {
        this.kind = kind
        when (kind) {
            4 -> {
                // maxMemory is in bytes, so this is the heap limit in KiB; a 256 MiB limit gives
                // 262144, and the cache receives an eighth of it, 32768.
                val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
                this.delegate = ImageCache(maxMemory / 8, 0)
            }

            // Chooses the delegate by platform level: BlurFilter from API 28 on, another object
            // below that.
            9 ->
                this.delegate = if (Build.VERSION.SDK_INT >= 28) BlurFilter()
                else io.sentry.hints.i_2(2)

            8 ->
                this.delegate = TimeLimiter(FileSystem.instance, TimeUnit.MINUTES)

            // Kind 28 wraps a regex-cache instance of capacity 100, which matchesPattern later
            // unwraps.
            28 ->
                this.delegate = MultiRoleDelegate(100)

            24 ->
                this.delegate = LinkedHashSet<Any>()

            // Kind 23 leaves delegate null, so any method that casts it will fail for this kind.
            23 -> Unit

            13 -> this.delegate = StateFactory.create(null, StatePolicies.standard)

            12 -> this.delegate = io.sentry.internal.debugmeta.c_2(6)

            else ->
                this.delegate = HashSet<Any>()
        }
    }

    /**
     * State-holder role wrapping the given Mavericks state.
     */
    constructor(state: MavericksState) {
        this.kind = 10
        this.delegate = StateHolder<MavericksState>(state)
    }

    /**
     * Executor role: with zero core threads, no upper bound and a SynchronousQueue, each submitted
     * task is handed straight to an idle thread or a new one, and idle threads exit after 60
     * seconds.
     */
    constructor(threadFactory: WorkerThreadFactory) {
        this.kind = 22
        this.delegate = ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60L,
            TimeUnit.SECONDS, SynchronousQueue(),
            threadFactory
        )
    }

    /**
     * Failure counterpart of postResult: wraps the exception in Result.failure and passes it to
     * the delegate's j.
     */
    override fun postState(exception: TaskException) {
        (this.delegate as androidx.lifecycle.N_2<Any?>).j(Result.failure<PaymentResult>(exception))
    }

    /**
     * Before installing a new inset handler the previous one is detached from the sheet behavior,
     * so repeated inset passes leave only the latest handler registered; the insets are returned
     * unchanged.
     */
    override fun onApplyWindowInsets(v: View, windowInsetsCompat: ViewInsets): ViewInsets {
        val dialog = this.delegate as SheetDialog
        val previous = dialog.insetsCallback
        if (previous != null) {
            dialog.behavior.removeBottomSheetCallback(previous)
        }
        val callback = OverlayHolder(dialog.container, windowInsetsCompat)
        dialog.insetsCallback = callback
        callback.attachTo(dialog.window)
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        val current = dialog.insetsCallback
        // The behavior keeps a callback once, even when it is added twice.
        behavior.addBottomSheetCallback(current!!)
        return windowInsetsCompat
    }

    // Kind 3 writes to the disk cache; other kinds use the in-memory cache.
    fun putBitmap(key: String, value: Bitmap) {
        when (this.kind) {
            3 -> {
                // The disk entry is named by the decimal hashCode of key, for example "abc"
                // becomes "96354", so keys with equal hash codes share one entry.
                val cacheKey = key.hashCode().toString()
                var exists: Boolean
                var snapshot: CacheSnapshot? = null
                try {
                    snapshot = (this.delegate as Lazy<DiskCache?>).value?.get(key.hashCode().toString())
                    exists = (snapshot != null)
                } catch (e: IOException) {
                    Log.e("stripe_image_disk_cache", "error reading from cache", e)
                    exists = false
                }
                // The snapshot is only a presence probe, so it is closed right away whether found
                // or not.
                snapshot?.close()
                if (!exists) {
                    var editor: CacheEditor? = null
                    try {
                        // Returns without writing when the lazy cache is null or edit yields no
                        // editor.
                        editor = (this.delegate as Lazy<DiskCache?>).value?.edit(cacheKey) ?: return
                        // Unknown suffixes make getCompressFormat throw IllegalArgumentException,
                        // which the IOException handler below does not catch.
                        val extension = getCompressFormat(key)
                        // PNG is written at quality 100; JPEG and WEBP at 80.
                        val quality = when (extension) {
                            Bitmap.CompressFormat.PNG -> 100
                            Bitmap.CompressFormat.JPEG,
                            Bitmap.CompressFormat.WEBP -> 80
                            else -> throw IllegalArgumentException("Unexpected compress format: $extension")
                        }

                        val bufferedOut = BufferedOutputStream(editor.newOutputStream(), 8192)
                        val success: Boolean
                        try {
                            success = value.compress(extension, quality, bufferedOut)
                        } catch (e: Throwable) {
                            bufferedOut.close()
                            throw e
                        }
                        bufferedOut.close()

                        if (success) {
                            val initialValue = (this.delegate as Lazy<DiskCache?>).value
                            if (initialValue != null) {
                                // Trimming and flushing happen under the cache's own lock, and a
                                // null writer there means the cache is closed, which raises
                                // IllegalStateException.
                                synchronized(initialValue) {
                                    if (initialValue.writer == null) {
                                        throw IllegalStateException("cache is closed")
                                    }
                                    initialValue.trim()
                                    initialValue.writer.flush()
                                }
                            }

                            val hasErrors = editor.hasErrors
                            val owner = editor.cache as DiskCache
                            // An editor that recorded errors is completed as a failure and its
                            // entry removed; otherwise the edit is committed.
                            if (hasErrors) {
                                DiskCache.completeEdit(owner, editor, false)
                                owner.remove((editor.entry as CacheEntry).key)
                            } else {
                                DiskCache.completeEdit(owner, editor, true)
                            }
                        } else {
                            // compress returned false, so the edit is abandoned instead of
                            // committed.
                            editor.abort()
                            Log.e("stripe_image_disk_cache", "ERROR on: image put on disk cache $cacheKey")
                        }
                    } catch (e: IOException) {
                        Log.e("stripe_image_disk_cache", "ERROR on: image put on disk cache $cacheKey")
                        if (editor != null) {
                            // The abort is wrapped in runCatching so a second failure cannot hide
                            // the original one that was logged.
                            runCatching { editor.abort() }
                        }
                    }
                }
            }
            else -> {
                // In-memory path: the lock on this keeps the check and the put together, so the
                // first bitmap stored for a key wins and later ones are ignored.
                synchronized(this) {
                    val imageCache = this.delegate as ImageCache
                    val cacheKey = key.hashCode().toString()
                    if (imageCache.get(cacheKey) == null) {
                        imageCache.put(cacheKey, value)
                    }
                }
            }
        }
    }

    /**
     * Logs the installer result by name and passes the code on to the receiver; codes 9 and any
     * unlisted value produce an empty message.
     */
    override fun reportResult(result: Int, row: Any?) {
        val message = when (result) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only codes 6, 7 and 8 are logged as errors, with row cast to the Throwable to attach;
        // everything else is logged at debug level.
        val isError = result == 6 || result == 7 || result == 8
        if (isError) {
            Log.e("ProfileInstaller", message, row as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }

        (this.delegate as ProfileInstallReceiver).setResultCode(result)
    }

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps a key event to an action code by modifier state, checking Ctrl+Shift first, then Ctrl,
     * then Shift, then Alt; a result of 0 means no match here and the delegate mapper is asked
     * instead.
     */
    override fun keyToCode(event: KeyEvent): Int {
        // This condition is false only when Shift and Ctrl are both held, which sends the event to
        // the Ctrl+Shift arrow table in the else branch.
        var code: Int = if (!event.isShiftPressed || !event.isCtrlPressed) {
            // Ctrl without Shift: arrows give 4, 3, 6 and 5, and letterH, forwardDelete, backspace
            // and backslash give 20, 23, 22 and 43.
            if (event.isCtrlPressed) {
                val expected = io.sentry.config.a_2.i(event.keyCode)
                when {
                    KeyEquality.isSame(expected, KeyCodes.directionLeft) -> 4
                    KeyEquality.isSame(expected, KeyCodes.directionRight) -> 3
                    KeyEquality.isSame(expected, KeyCodes.directionUp) -> 6
                    KeyEquality.isSame(expected, KeyCodes.directionDown) -> 5
                    KeyEquality.isSame(expected, KeyCodes.letterH) -> 20
                    KeyEquality.isSame(expected, KeyCodes.forwardDelete) -> 23
                    KeyEquality.isSame(expected, KeyCodes.backspace) -> 22
                    KeyEquality.isSame(expected, KeyCodes.backslash) -> 43
                    else -> 0
                }
            } else if (event.isShiftPressed) {
                val expected = io.sentry.config.a_2.i(event.keyCode)
                when {
                    KeyEquality.isSame(expected, KeyCodes.moveHome) -> 33
                    KeyEquality.isSame(expected, KeyCodes.moveEnd) -> 34
                    else -> 0
                }
            } else if (event.isAltPressed) {
                val expected = io.sentry.config.a_2.i(event.keyCode)
                when {
                    KeyEquality.isSame(expected, KeyCodes.backspace) -> 24
                    KeyEquality.isSame(expected, KeyCodes.forwardDelete) -> 25
                    else -> 0
                }
            } else {
                0
            }
        } else {
            // Ctrl+Shift arrows: left 35, right 36, up 38, down 37; note that down and up are not
            // in the same order as in the Ctrl-only table.
            val expected = io.sentry.config.a_2.i(event.keyCode)
            when {
                KeyEquality.isSame(expected, KeyCodes.directionLeft) -> 35
                KeyEquality.isSame(expected, KeyCodes.directionRight) -> 36
                KeyEquality.isSame(expected, KeyCodes.directionUp) -> 38
                KeyEquality.isSame(expected, KeyCodes.directionDown) -> 37
                else -> 0
            }
        }

        if (code == 0) {
            code = (this.delegate as KeyMapper).keyToCode(event)
        }

        return code
    }

    /**
     * Fills the seven day labels once per view: the tag records data.key, so a view that already
     * has a tag keeps its earlier labels.
     */
    fun bindHeader(container: BaseViewHolder, data: MonthData) {
        val headerView = (container as CalendarWeekHolder).view
        if (headerView.tag == null) {
            headerView.tag = data.key
            val iterator: Iterator<*> = ChildIterator(7, headerView)
            var index = 0
            while (iterator.hasNext()) {
                val dayView = iterator.next() as TextView
                // delegate must be an array of at least seven DayOfWeek values, indexed in child
                // order; with Locale.US a MONDAY entry shows as "Mon".
                dayView.text = (this.delegate as Array<DayOfWeek>)[index]
                    .getDisplayName(TextStyle.SHORT, Locale.getDefault())
                // Value 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so the labels are skipped by
                // accessibility services.
                dayView.importantForAccessibility = 2
                TextStyling.setTextColorResource(dayView, 2131034924)
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12sp.
                dayView.setTextSize(2, 12.0f)
                index++
            }
        }
    }

    /**
     * Returns a fixed true state when EmojiCompat has already loaded; otherwise a mutable state
     * starting at false, handed together with this to a FontLoadCallback registered for init
     * events.
     */
    fun getEmojiReady(): ObservableState {
        val emojiCompat = EmojiCompat.get()
        return if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            FixedBoolState(true)
        } else {
            val fontLoaded = StateFactory.create(false, StatePolicies.standard)
            emojiCompat.registerInitCallback(FontLoadCallback(fontLoaded, this))
            fontLoaded
        }
    }

    /**
     * Returns the session untouched when it reports no more accounts; otherwise it performs at
     * least one fetch, even when 100 or more items are already held.
     */
    suspend fun loadPagedResults(current: Session): Session {
        if (!current.accounts().hasMore) {
            return current
        }
        val all = ArrayList<AccountItem>()
        all.addAll(current.accounts().items)

        // Each request pages after the id of the last item gathered so far, so items are appended
        // in fetch order.
        var newPage = (this.delegate as PropositionRepository).fetchPage(
            PageRequest(current.id, (ListUtils.lastItem(all) as AccountItem).id)
        )
        all.addAll(newPage.items)

        // Keep fetching while more pages exist, up to 100 items
        while (newPage.hasMore && all.size < 100) {
            newPage = (this.delegate as PropositionRepository).fetchPage(
                PageRequest(current.id, (ListUtils.lastItem(all) as AccountItem).id)
            )
            all.addAll(newPage.items)
        }

        // hasMore, link and pageLimit come from the last page fetched, while the count is the size
        // of the merged list.
        val combined = AccountPage(all, newPage.hasMore, newPage.link, all.size, newPage.pageLimit)
        // The rebuilt session keeps id, label and flag from the input and sets the remaining
        // fields to null.
        return Session(current.id, current.label, null, combined, current.flag, null, null, null, null, null, null)
    }

    /**
     * The view must be a LinearLayout, or the cast fails before any check runs.
     */
    fun bind(view: View): CalendarWeekHolder {
        val root = view as LinearLayout

        val dayViewIds = intArrayOf(
            2131297150,
            2131297151,
            2131297152,
            2131297153,
            2131297154,
            2131297155,
            2131297156
        )

        // Each of the seven day IDs must resolve to a TextView under view; the first missing one
        // raises NullPointerException naming its resource.
        for (id in dayViewIds) {
            if ((io.sentry.config.a_2.K(view, id) as TextView?) == null) {
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }

        val binding = TwoPaneBinding(root, root, 1)
        return CalendarWeekHolder(binding)
    }

    /**
     * Derives a 32-byte AES key by hashing, per block, a 4-byte counter, the secret's encoded
     * bytes and the five byte arrays concatenated in parameter order.
     */
    @Throws(CryptoException::class)
    fun deriveKey(
        secret: SecretKeySpec,
        salt: ByteArray,
        info: ByteArray,
        ikm: ByteArray,
        salt2: ByteArray,
        source: ByteArray
    ): SecretKeySpec {
        val combinedInfo = ByteArrays.concat(salt, info, ikm, salt2, source)
        val stream = ByteArrayOutputStream()
        // When the role object supplies a Provider, SHA-256 is taken from it; otherwise the
        // default provider lookup is used.
        val provider = (this.delegate as io.sentry.internal.debugmeta.c_2).r as Provider?

        val messageDigest: MessageDigest = try {
            if (provider == null) MessageDigest.getInstance("SHA-256")
            else MessageDigest.getInstance("SHA-256", provider)
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoException("Couldn't get message digest for KDF: ${e.message}", e)
        }

        var blockIndex = 1
        while (true) {
            // The digest length is converted to bits, and the Long-to-Int round trip guards the
            // bit count against overflow.
            val bits = messageDigest.digestLength * 8L
            val digestBits = bits.toInt()
            if (digestBits.toLong() != bits) {
                throw OverflowException("Integer overflow")
            }
            // Block count is 256 bits rounded up to whole digests: with SHA-256 (256 bits) it is
            // 511/256 = 1, so the loop runs once.
            if (blockIndex > (digestBits + 255) / digestBits) {
                break
            }
            messageDigest.update(IntBytes.toBytes(blockIndex))
            messageDigest.update(secret.encoded)
            if (combinedInfo != null) {
                messageDigest.update(combinedInfo)
            }

            try {
                // digest() returns the block and resets the MessageDigest, so the next block
                // starts from a fresh state.
                stream.write(messageDigest.digest())
            } catch (e: IOException) {
                throw CryptoException("Couldn't write derived key: ${e.message}", e)
            }
            blockIndex++
        }

        val keyBytes = stream.toByteArray()
        // With one SHA-256 block the output is exactly 32 bytes and is used as is; longer output
        // is cut to its first 32 bytes.
        return if (keyBytes.size == 32) {
            SecretKeySpec(keyBytes, "AES")
        } else {
            val truncated = ByteArrays.slice(keyBytes, 0, 32)
            SecretKeySpec(truncated, "AES")
        }
    }

    /**
     * Returns the offset of the visible item whose index equals value, or null when that item is
     * not currently laid out.
     */
    fun findIdForValue(value: Int): Int? {
        val items = (this.delegate as ListState).layoutInfo().visibleItems()
        val match = items.firstOrNull { item -> item.index == value }

        return match?.offset
    }

    /**
     * Falls back to BrandType.Unknown when the lookup is null or carries no brand.
     */
    override fun setCardBrand(brand: CardLookup?) {
        val singleHolder = this.delegate as CardNumberEditText
        CardNumberEditText.g(singleHolder)
        val brandInfo: BrandType = (if (brand != null) brand.details.brand else null) ?: BrandType.Unknown
        singleHolder.`setCardBrand$payments_core_release`(brandInfo)
    }

    /**
     * Queues a prefetch request on the scheduler held by delegate and returns that request as its
     * handle; with no scheduler, EmptyHandle.INSTANCE is returned and nothing is queued.
     */
    fun subscribeUpdates(
        constraints: Long,
        position: Int
    ): PrefetchHandle {
        val holderValue = (this.delegate as MutableValue<*>).value as PrefetchScheduler?
        val updated: PrefetchHandle = if (holderValue != null) {
            val message = PrefetchRequest(constraints, position)
            holderValue.requests.add(message)
            // The scheduled flag means repeated calls before the scheduler runs post it to the
            // view only once.
            if (!holderValue.scheduled) {
                holderValue.scheduled = true
                holderValue.view.post(holderValue)
            }
            message
        } else {
            EmptyHandle.INSTANCE
        }

        return updated
    }

    /**
     * Looks up and stores under two separate locks and compiles outside them, so two threads
     * missing on the same pattern may both compile it and the later put replaces the earlier.
     */
    fun getCachedPattern(pattern: String): Pattern {
        val cache = this.delegate as PatternCache
        val cached = synchronized(cache) {
            (cache.map as LruMap).get(pattern) as Pattern?
        }
        if (cached != null) {
            return cached
        }
        val compiled = Pattern.compile(pattern)
        val current = this.delegate as PatternCache
        synchronized(current) {
            (current.map as LruMap).put(pattern, compiled)
        }
        return compiled
    }

    fun matchesPattern(input: CharSequence, pattern: FormatSpec): Boolean {
        val mode = pattern.regex
        // An empty regex never matches.
        if (mode.length == 0) return false

        val matcher = (this.delegate as MultiRoleDelegate)
            .getCachedPattern(mode)
            .matcher(input)

        // lookingAt only tests a prefix, and matches then requires the whole input; with regex
        // "4[0-9]*" the input "41x" passes lookingAt but fails matches, so false is returned.
        return if (matcher.lookingAt()) {
            matcher.matches()
        } else {
            false
        }
    }

    /**
     * Returns the index of the scroll position from the list state, not a size.
     */
    fun getItemCount(): Int {
        return (this.delegate as ListState).scrollPosition.index()
    }

    fun trimLastCharacter() {
        val editText = this.delegate as StripeEditText
        // Null text is treated as empty.
        val current = editText.text?.toString().orEmpty()

        // Only text of two or more characters is shortened, so "12" becomes "1" but a single
        // character is left in place.
        if (current.length > 1) {
            editText.setText(current.substring(0, current.length - 1))
        }

        // Focus and the cursor at the end are applied even when nothing was removed.
        editText.requestFocus()
        editText.setSelection(editText.length())
    }

    /**
     * Always cancels a running hide animation; the show animation starts only when the view is
     * INVISIBLE, so a GONE view stays hidden.
     */
    fun showView() {
        val viewState = this.delegate as VisibilityAnimator
        viewState.hideAnimation.cancel()

        val view = viewState.view
        if (view.visibility == 4) { // INVISIBLE
            view.visibility = View.VISIBLE
            viewState.reset()
            viewState.showAnimation.start()
        }
    }

    /**
     * When the behavior allows it, the view is pushed a full width off screen, made transparent
     * and reported to the dismiss listener; otherwise false is returned and nothing changes.
     */
    override fun swipeDismiss(view: View): Boolean {
        val behavior = this.delegate as SwipeDismissBehavior<*>

        return if (behavior.canSwipeDismissView(view)) {
            val viewMap = ViewHelpers.viewMap
            val isRtlLayoutDirection = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

            // Determine the swipe direction, and use this to then calculate
            // the translation constraints
            val direction = com.google.android.material.behavior.BehaviorAccess.swipeDirection(behavior)
            // Direction 0 is start-to-end and 1 end-to-start, so the view moves left for
            // end-to-start in LTR or start-to-end in RTL; in LTR with direction 1 and width 300,
            // it shifts by -300.
            val endAlphaStartDragDistance = if ((direction == 0 && isRtlLayoutDirection) ||
                (direction == 1 && !isRtlLayoutDirection)) {
                -view.width
            } else {
                view.width
            }

            view.offsetLeftAndRight(endAlphaStartDragDistance)
            view.alpha = 0f

            com.google.android.material.behavior.BehaviorAccess.listener(behavior)?.onDismiss(view)
            true
        } else {
            false
        }
    }

    /**
     * Success counterpart of postState: the result must be a PaymentResult, and it is wrapped in
     * Result.success before reaching the delegate's j.
     */
    override fun postResult(result: TaskResult) {
        val paymentResult = result as PaymentResult
        (this.delegate as androidx.lifecycle.N_2<Any?>).j(Result.success(paymentResult))
    }

    companion object {
        /**
         * Volatile makes a write to this shared instance visible to other threads without locking.
         */
        @Volatile
        @JvmField
        var instance: MultiRoleDelegate? = null

        /**
         * Picks the first ImageFormat with any suffix that StringUtils.matches accepts for url;
         * with no match it throws IllegalArgumentException, which putBitmap lets propagate.
         */
        @JvmStatic
        fun getCompressFormat(url: String): Bitmap.CompressFormat {
            return ImageFormat.values()
                .find { format ->
                    format.suffixes.any { value ->
                        StringUtils.matches(url, value, true)
                    }
                }
                ?.compressFormat
                ?: throw IllegalArgumentException("Unexpected image format: $url")
        }
    }
}
