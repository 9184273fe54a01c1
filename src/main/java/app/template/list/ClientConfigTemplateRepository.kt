/*
 * Converts the server's client config templates to domain Template objects and back, and exposes
 * gRPC calls to list, save, delete and activate templates. Each call passes a blocking-stub
 * factory, a request and a stub method to the base class's singleRequest, then maps the reply with
 * the private converters below. Every call subscribes on schedulersProvider.second. The list and
 * activate calls add retryProvider.observeFlowable, keyed by a call name; save and delete do not.
 * The converters send unknown or unmatched enum values to one default case each.
 */
package app.template.list

import app.trainer.metrics.template.TemplateRepository
import app.prefs.api.PairSource
import app.prefs.api.RxPreferenceBridge
import overlay.OverlayPoint
import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.Boldness
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.DeleteConfigTemplateRequest
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListRequest
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.GetConfigTemplateListResponse
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.PatchConfigTemplateRequest
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.SetActiveConfigTemplateRequest
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatesPublicGrpc
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatesPublicGrpc.ClientConfigTemplatesPublicBlockingStub
import io.reactivex.Completable
import io.reactivex.Single
import app.domain.pojo.settings.Font
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.settings.HintSettings
import app.domain.pojo.template.FastButton
import app.domain.pojo.template.Template
import app.domain.pojo.template.TemplateSettings

/**
 * The grpc client goes only to the base class. Only the second scheduler of schedulersProvider is
 * used, as the subscribe scheduler of every request.
 */
class ClientConfigTemplateRepository(
    grpc: GrpcClient,
    private val schedulersProvider: PairSource,
    private val retryProvider: RxPreferenceBridge
) : BaseGrpcClient(grpc), TemplateRepository {

    /**
     * OFF and CUSTOM map directly. ON and any unrecognized wire value become SERVER.
     */
    private fun ClientConfigTemplatePublic.BackgroundType.toHintBackground() =
        when (this) {
            ClientConfigTemplatePublic.BackgroundType.OFF -> HintBackground.NONE
            ClientConfigTemplatePublic.BackgroundType.CUSTOM -> HintBackground.CUSTOM
            else -> HintBackground.SERVER
        }

    /**
     * This is not the exact inverse of toHintBackground: SERVER, or any other value besides NONE
     * and CUSTOM, is sent as ON. So an ON read from the server comes back as ON after a save.
     */
    private fun HintBackground.toBackgroundType() =
        when (this) {
            HintBackground.NONE -> ClientConfigTemplatePublic.BackgroundType.OFF
            HintBackground.CUSTOM -> ClientConfigTemplatePublic.BackgroundType.CUSTOM
            else -> ClientConfigTemplatePublic.BackgroundType.ON
        }

    // Boldness is kept as a weight: 1 thin, 2 normal, 3 bold
    private fun ClientConfigTemplatePublic.Boldness.toBoldnessWeight() =
        when (this) {
            // NORMAL and any unrecognized boldness fall to the else branch, giving weight 2.
            Boldness.THIN -> 1
            Boldness.BOLD -> 3
            else -> 2
        }

    /**
     * Only BET_SIZE and FAST_BUTTONS map directly. Every other wire value, COMBINED included,
     * becomes FastButton.COMBINED.
     */
    private fun ClientConfigTemplatePublic.FastButtons.toFastButton() =
        when (this) {
            ClientConfigTemplatePublic.FastButtons.BET_SIZE -> FastButton.BET_SIZE
            ClientConfigTemplatePublic.FastButtons.FAST_BUTTONS -> FastButton.FAST_BUTTONS
            else -> FastButton.COMBINED
        }

    /**
     * Keeps the server's order. An empty list in the response gives an empty result.
     */
    private fun GetConfigTemplateListResponse.toTemplates() =
        listList.map { it.toTemplate() }

    /**
     * Coordinates and alertSignalDelay are copied unchanged. Font size and background color are
     * read through the domain helpers Font.sanitizeSize and HintSettings.parseColorOrDefault.
     */
    private fun ClientConfigTemplatePublic.ConfigTemplate.toTemplate() =
        Template(
            id = id,
            name = name,
            settings = TemplateSettings(
                overlayPoint = OverlayPoint(coordinateX, coordinateY),
                fontSize = Font.sanitizeSize(hintFontSize),
                fontWeight = hintBoldness.toBoldnessWeight(),
                backgroundType = hintBackgroundType.toHintBackground(),
                backgroundColor = HintSettings.parseColorOrDefault(hintBackgroundColor),
                fastButton = fastButtons.toFastButton(),
                alertDelay = alertSignalDelay
            )
        )

    /**
     * Every field is written, so a patch sends the whole template, id included. The font size is
     * sent as stored, without going back through sanitizeSize.
     */
    private fun Template.toConfigTemplatePatch() =
        ClientConfigTemplatePublic.PatchConfigTemplateRequest.ConfigTemplatePatch.newBuilder()
            .setId(id)
            .setName(name)
            .setHintFontSize(settings.fontSize)
            .setHintBoldness(settings.fontWeight.toProtoBoldness())
            .setHintBackgroundType(settings.backgroundType.toBackgroundType())
            .setHintBackgroundColor(settings.backgroundColor.toHexColor())
            .setFastButtons(settings.fastButton.toProtoFastButtons())
            .setCoordinateX(settings.overlayPoint.x)
            .setCoordinateY(settings.overlayPoint.y)
            .setAlertSignalDelay(settings.alertDelay)
            .build()

    /**
     * This mirrors toFastButton, so a FastButton survives a write followed by a read.
     */
    private fun FastButton.toProtoFastButtons() =
        when (this) {
            FastButton.BET_SIZE -> ClientConfigTemplatePublic.FastButtons.BET_SIZE
            FastButton.FAST_BUTTONS -> ClientConfigTemplatePublic.FastButtons.FAST_BUTTONS
            else -> ClientConfigTemplatePublic.FastButtons.COMBINED
        }

    /**
     * toUInt reads the signed ARGB int as unsigned, so negative colors still print as hex. For
     * example -16777216 gives "#ff000000". The digits are not zero-padded: 16711680 gives
     * "#ff0000", dropping the zero alpha byte.
     */
    private fun Int.toHexColor() = "#${this.toUInt().toString(16)}"

    /**
     * Any weight other than 1 or 3, such as 0 or 5, is sent as NORMAL.
     */
    private fun Int.toProtoBoldness() =
        when (this) {
            1 -> Boldness.THIN
            3 -> Boldness.BOLD
            else -> Boldness.NORMAL
        }

    /**
     * The result is the server's version of the template from the patch response, not the
     * argument, so fields the server changes reach the caller.
     */
    override fun saveTemplate(template: Template): Single<Template> =
        singleRequest(
            ClientConfigTemplatesPublicGrpc::newBlockingStub,
            PatchConfigTemplateRequest.newBuilder()
                .setTemplate(template.toConfigTemplatePatch()).build(),
            ClientConfigTemplatesPublicBlockingStub::patchConfigTemplate
        )
            .map { it.template.toTemplate() }
            .subscribeOn(schedulersProvider.second)

    /**
     * This emits a single list per subscription, not a stream. The retry transformer is applied
     * before mapping, so a retry repeats the raw gRPC request.
     */
    override fun observeTemplates(): Single<List<Template>> =
        singleRequest(
            ClientConfigTemplatesPublicGrpc::newBlockingStub,
            GetConfigTemplateListRequest.newBuilder().build(),
            ClientConfigTemplatesPublicBlockingStub::getConfigTemplateList
        )
            .compose(retryProvider.observeFlowable(this, "GetConfigTemplateList"))
            .map { it.toTemplates() }
            .subscribeOn(schedulersProvider.second)

    /**
     * Completable.fromSingle drops the response and completes once the inner Single succeeds; its
     * errors pass through. subscribeOn sits inside the Single, so the blocking call runs on the
     * second scheduler.
     */
    override fun setActiveTemplateByLogin(templateId: String): Completable =
        Completable.fromSingle(
            singleRequest(
                ClientConfigTemplatesPublicGrpc::newBlockingStub,
                SetActiveConfigTemplateRequest.newBuilder().setTemplateId(templateId).build(),
                ClientConfigTemplatesPublicBlockingStub::setActiveConfigTemplateByLogin
            )
                .compose(retryProvider.observeFlowable(this, "SetActiveConfigTemplateByLogin"))
                .subscribeOn(schedulersProvider.second)
        )

    /**
     * Same shape as setActiveTemplateByLogin; only the stub method and the retry key differ.
     */
    override fun setActiveTemplateByFarm(templateId: String): Completable =
        Completable.fromSingle(
            singleRequest(
                ClientConfigTemplatesPublicGrpc::newBlockingStub,
                SetActiveConfigTemplateRequest.newBuilder().setTemplateId(templateId).build(),
                ClientConfigTemplatesPublicBlockingStub::setActiveConfigTemplateByFarm
            )
                .compose(retryProvider.observeFlowable(this, "SetActiveConfigTemplateByFarm"))
                .subscribeOn(schedulersProvider.second)
        )

    /**
     * ignoreElement keeps only success or failure of the delete call.
     */
    override fun deleteTemplate(templateId: String): Completable =
        singleRequest(
            ClientConfigTemplatesPublicGrpc::newBlockingStub,
            DeleteConfigTemplateRequest.newBuilder().setTemplateId(templateId).build(),
            ClientConfigTemplatesPublicBlockingStub::deleteConfigTemplate
        )
            .ignoreElement()
            .subscribeOn(schedulersProvider.second)
}
