/*
 * Runs BillingSetupCoroutine on a new BillingService with runBlocking and checks that the service
 * counts as set up only after the block has returned.
 */
package app.billing;

import static org.junit.Assert.*;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingSetupCoroutineTest {
    @Test public void returnsOnceTheServiceIsSetUp() throws Exception {
        BillingService service = new BillingService();
        BillingSetupCoroutine block = new BillingSetupCoroutine(service);
        assertFalse(service.isSetUp());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        assertTrue(service.isSetUp());
    }
}
