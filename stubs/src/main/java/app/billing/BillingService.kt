// Stands in for the Play billing service: no store runs here, so set-up finishes at once and the
// service answers unpaid (it grants no purchase).
package app.billing

class BillingService {
    /** True once set-up has finished. */
    var isSetUp: Boolean = false
        private set

    /** Returns once set-up has finished: at once. */
    suspend fun awaitSetup() {
        isSetUp = true
    }
}
