package app.fuel.billing

import app.client.contract.OverlayPointHolder
import app.core.data.model.tab.Tab
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

internal class TabNavigator : OverlayPointHolder {
  private val selectedTabRelay = BehaviorRelay.createDefault<Tab>(Tab.Home)
  private val changedTabRelay = PublishRelay.create<Tab>()

  /**
   * updatePoint emits through a PublishRelay, so late subscribers miss earlier changes, while
   * getPointFlow replays the latest tab.
   */
  override fun getPointState(): Observable<Tab> = changedTabRelay.hide()

  override fun setPoint(tab: Tab) {
    selectedTabRelay.accept(tab)
  }

  override fun getPointFlow(): Observable<Tab> = selectedTabRelay.hide()

  override fun updatePoint(tab: Tab) {
    changedTabRelay.accept(tab)
  }

  /**
   * Never null, because the relay starts with Tab.Home.
   */
  override fun getPoint(): Tab = selectedTabRelay.value!!
}
