/*
 * Turns a ListRequest into a GetDataRequest, sends it through a blocking ClientDataPublic stub via
 * singleRequest, and turns the response into a RecordSet. Each returned Struct is flattened
 * recursively into maps and lists of plain values, and the response meta's two counts become a
 * LongRange. The whole call is subscribed on the second element of the PairSource.
 */
package app.clientdata.search

import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.auth.directions.listing.query.Filter
import app.auth.directions.listing.query.FilterOperator
import app.auth.directions.listing.query.ListRequest
import app.auth.directions.listing.query.LongRange
import app.auth.directions.listing.query.RecordSet
import app.trainer.metrics.loader.LoaderFactory
import app.prefs.api.PairSource
import com.google.protobuf.Struct
import com.google.protobuf.Value
import norrator.hint.client_data_public.v1alpha.ClientDataPublicGrpc
import norrator.hint.client_data_public.v1alpha.ClientDataPublicGrpc.ClientDataPublicBlockingStub
import norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass
import norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.FieldCondition
import norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataRequest
import norrator.hint.client_data_public.v1alpha.ClientDataPublicOuterClass.GetDataResponse
import io.reactivex.Single

/**
 * Loads records from the `ClientDataPublic` gRPC service.
 *
 * The records arrive as schemaless `Struct`s and are converted to
 * `Map<String, Any?>` values.
 */
class ClientDataRepository(
    grpc: GrpcClient,
    private val schedulersProvider: PairSource,
) : BaseGrpcClient(grpc), LoaderFactory {

    /**
     * Projection, filters, query and sorts are added only when non-null, so a null leaves that
     * builder field at its protobuf default. The paging and meta flags are always set.
     */
    override fun loadData(request: ListRequest): Single<RecordSet> =
        singleRequest(
            ClientDataPublicGrpc::newBlockingStub,
            with(GetDataRequest.newBuilder().setResourceName(request.resourceName)) {
                request.projection?.let { addAllFields(it) }
                request.filters?.map { it.toFieldCondition() }?.let { addAllFilter3(it) }
                request.query?.let { setSearch(it) }
                // Sorts are sent by name only.
                request.sorts?.map { it.name }?.let { addAllSort(it) }
                setLimit(request.paging.limit)
                setOffset(request.paging.offset)
                setPage(request.paging.maxRows)
                setTotalCount(request.meta.hasTotal)
                setFilterCount10(request.meta.hasMore)
                build()
            },
            ClientDataPublicBlockingStub::getData
        )
            .map { it.parse() }
            .subscribeOn(schedulersProvider.second)

    /**
     * totalCount from the response meta becomes the range's min, and filterCount becomes its max.
     */
    private fun GetDataResponse.parse() = RecordSet(
        fields = dataList.map { it.toMap() } as List<Map<String, Any>>,
        meta = LongRange(
            min = meta?.totalCount,
            max = meta?.filterCount,
        ),
    )

    // Converts each field of the Struct into a plain value.
    private fun Struct.toMap(): Map<String, Any?> =
        fieldsMap.mapValues { (_, value) -> value.toObject() }

    /**
     * The checks run in order and the first matching kind wins. A null kind or an unset value
     * falls through to null. Numbers come back as Double, so a list value of [1, "a"] becomes
     * listOf(1.0, "a").
     */
    private fun Value.toObject(): Any? = when {
        hasBoolValue() -> boolValue
        hasNumberValue() -> numberValue
        hasStringValue() -> stringValue
        hasStructValue() -> structValue.toMap()
        hasListValue() -> listValue.valuesList.map { it.toObject() }
        else -> null
    }

    /**
     * Each Filter's field, operator and compareValue map one to one onto the condition.
     */
    private fun Filter.toFieldCondition() = FieldCondition.newBuilder()
        .setName(field)
        .setOperator(this@toFieldCondition.operator.toOperator())
        .setValue(compareValue)
        .build()

    /**
     * Each FilterOperator maps to the service Operator of the same name. Because this when is an
     * expression over the enum, adding a FilterOperator constant will not compile until a branch
     * is added here.
     */
    private fun FilterOperator.toOperator(): ClientDataPublicOuterClass.Operator = when (this) {
        FilterOperator.EQUAL -> ClientDataPublicOuterClass.Operator.EQUAL
        FilterOperator.CONTAINS -> ClientDataPublicOuterClass.Operator.CONTAINS
        FilterOperator.GREATER_THAN -> ClientDataPublicOuterClass.Operator.GREATER_THAN
        FilterOperator.GREATER_OR_EQUAL -> ClientDataPublicOuterClass.Operator.GREATER_OR_EQUAL
        FilterOperator.LESS_THAN -> ClientDataPublicOuterClass.Operator.LESS_THAN
        FilterOperator.LESS_OR_EQUAL -> ClientDataPublicOuterClass.Operator.LESS_OR_EQUAL
    }
}
