/*
 * Holds everything the home tab renders: balance, selectable poker apps, progress and error
 * indicators, and club data. A newly built instance shows only the shimmer, with Optional fields
 * set to None and hints set to null.
 */
package app.presentation.fragments.main.authorized.tabs.home

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import app.alert.model.SelectableItem
import com.app.core.domain.clubpoker.ClubPokerData
import app.poker.cache.PokerApp
import z.adv.presentation.core.mvvm.state.ViewState

data class HomeState(
	val balance: Optional<Long> = None,
	val apps: Optional<List<SelectableItem<PokerApp>>> = None,
	val showProgress: Boolean = false,
	val errorHint: Int? = null,
	val showWindowProgress: Boolean = false,
	val windowProgressHint: Int? = null,
	val showVelraLin: Boolean = false,
	val showShimmer: Boolean = true,
	val dormeRoAnimation: MutableList<ClubPokerData> = mutableListOf()
) : ViewState {
	override fun toParcelable(): HomeStateParcelable = HomeStateParcelable
}
