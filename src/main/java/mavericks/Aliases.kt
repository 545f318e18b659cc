@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package mavericks

/** The view-model names of the composable screens, pointed at the view-model library's own classes. */
typealias MavericksViewModel = com.airbnb.mvrx.MavericksViewModel<*>
typealias ViewModelContext = com.airbnb.mvrx.ViewModelContext
typealias ActivityViewModelContext = com.airbnb.mvrx.ActivityViewModelContext
typealias FragmentViewModelContext = com.airbnb.mvrx.FragmentViewModelContext
typealias ViewModelProvider = com.airbnb.mvrx.MavericksViewModelProvider
