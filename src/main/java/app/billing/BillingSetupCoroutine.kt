package app.billing

import kotlinx.coroutines.CoroutineScope

/** Suspend block launched once billing setup has finished; waits for the service's setup step. */
class BillingSetupCoroutine(
    private val service: BillingService,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Overrides the function type's invoke so instances can be passed as suspend blocks.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        service.awaitSetup()
    }
}
