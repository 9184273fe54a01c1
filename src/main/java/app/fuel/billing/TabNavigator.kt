package app.fuel.billing

import app.client.contract.OverlayPointHolder
import app.core.data.model.tab.Tab
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

internal class TabNavigator : OverlayPointHolder {
  private val selectedTabRelay = BehaviorRelay.createDefault<Tab>(Tab.HomeTab)
  private val changedTabRelay = PublishRelay.create<Tab>()

  /**
   * updatePoint emits through a PublishRelay, so late subscribers miss earlier changes, while
   * pointFlow replays the latest tab.
   */
  override val pointState: Observable<Tab> get() = changedTabRelay.hide()

  override fun setPoint(tab: Tab) {
    selectedTabRelay.accept(tab)
  }

  override val pointFlow: Observable<Tab> get() = selectedTabRelay.hide()

  override fun updatePoint(tab: Tab) {
    changedTabRelay.accept(tab)
  }

  /**
   * Never null, because the relay starts with Tab.HomeTab.
   */
  override val point: Tab get() = selectedTabRelay.value!!
}
