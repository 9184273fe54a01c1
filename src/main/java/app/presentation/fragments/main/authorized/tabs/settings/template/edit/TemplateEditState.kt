/*
 * Keeps the template editor's screen state as one immutable value and saves it to, and restores it
 * from, a Parcel. Settings and alert delay come in applied and temp pairs, and both start from
 * values taken from the template. writeToParcel writes fields in a fixed order, and StateCreator
 * reads them back in exactly that order, so the two must change together.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.edit

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import overlay.OverlayPoint
import app.domain.pojo.settings.HintSettings
import app.domain.pojo.template.Template
import app.domain.pojo.template.toSettings
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.placement.DockPosition

/**
 * Defaults read from template.settings, so passing only template and newTemplate gives a state
 * whose temp values equal its applied ones.
 */
@Keep
data class TemplateEditState(
        val template: Template,

        val newTemplate: Boolean,
        val isActiveTemplate: Boolean = false,

        val editModeEnabled: Boolean = true,
        val position: DockPosition = CONTENT_POSITION_DEFAULT,
        val showProgress: Boolean = false,

        val instrumentAction: InstrumentAction? = null,

        val appliedOverlayPoint: OverlayPoint = template.settings.overlayPoint,

        val appliedSettings: HintSettings = template.settings.toSettings(),
        val tempSettings: HintSettings = appliedSettings,

        val appliedAlertDelay: Int = template.settings.alertDelay,
        val tempAlertDelay: Int = appliedAlertDelay
) : ViewState, SavedState<TemplateEditState> {
    /**
     * The state is its own Parcelable, so saving and restoring hand back this same object.
     */
    override fun toParcelable() = this

    override fun toState() = this

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        template.writeToParcel(out, flags)
        // Booleans go out as 1 or 0, and reading treats any nonzero int as true.
        out.writeInt(if (newTemplate) 1 else 0)
        out.writeInt(if (isActiveTemplate) 1 else 0)
        out.writeInt(if (editModeEnabled) 1 else 0)
        // Enums are stored by name and rebuilt with valueOf, which throws if the name no longer
        // matches a constant.
        out.writeString(position.name)
        out.writeInt(if (showProgress) 1 else 0)
        // A nullable action is written as a presence flag, followed by its name only when present:
        // BOLD gives 1 then "BOLD", and null gives just 0.
        instrumentAction?.run {
            out.writeInt(1)
            out.writeString(name)
        } ?: out.writeInt(0)
        appliedOverlayPoint.writeToParcel(out, flags)
        appliedSettings.writeToParcel(out, flags)
        tempSettings.writeToParcel(out, flags)
        out.writeInt(appliedAlertDelay)
        out.writeInt(tempAlertDelay)
    }

    companion object {
        val CONTENT_POSITION_DEFAULT = DockPosition.BOTTOM

        @JvmField
        val CREATOR: Parcelable.Creator<TemplateEditState> = StateCreator()

        private class StateCreator : Parcelable.Creator<TemplateEditState> {
            override fun newArray(size: Int): Array<TemplateEditState?> = arrayOfNulls(size)

            override fun createFromParcel(inParcel: Parcel): TemplateEditState {
                // The template is read first because writeToParcel writes it first.
                val template: Template = Template.CREATOR.createFromParcel(inParcel)

                val newTemplate = inParcel.readInt() != 0
                val isActiveTemplate = inParcel.readInt() != 0
                val editModeEnabled = inParcel.readInt() != 0
                val position = DockPosition.valueOf(inParcel.readString()!!)
                val showProgress = inParcel.readInt() != 0
                // This flag decides whether a name string follows, and reading that string
                // unconditionally would shift every later field.
                val showInstrument = inParcel.readInt() != 0
                val action = if (showInstrument)
                    InstrumentAction.valueOf(inParcel.readString()!!)
                else null

                val appliedOverlayPoint = OverlayPoint.CREATOR.createFromParcel(inParcel)
                val appliedSettings = HintSettings.CREATOR.createFromParcel(inParcel)
                val tempSettings: HintSettings = HintSettings.CREATOR.createFromParcel(inParcel)
                val appliedAlertDelay = inParcel.readInt()
                val tempAlertDelay = inParcel.readInt()

                // Arguments are positional, so they must keep the constructor's parameter order.
                return TemplateEditState(
                        template,

                        newTemplate,
                        isActiveTemplate,

                        editModeEnabled,
                        position,
                        showProgress,

                        action,

                        appliedOverlayPoint,
                        appliedSettings,
                        tempSettings,
                        appliedAlertDelay,
                        tempAlertDelay
                )
            }
        }
    }
}
