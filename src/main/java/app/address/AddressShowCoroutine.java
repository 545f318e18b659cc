/*
 * Runs one API request as a coroutine body. The request is executed with its own params through
 * the dependencies' executor, the result goes to analytics, and the body returns Unit. There is no
 * suspension point, so the whole body finishes in a single resume.
 */
package app.address;

import Hb.d_2;

import Jb.j;

import a.a_2;

import app.analytics.Analytics;
import app.request.ApiRequest;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AddressShowCoroutine extends j implements Function2<Object, Object, Object> {
    public final AddressDependencies dependencies;
    public final ApiRequest request;

    public AddressShowCoroutine(AddressDependencies addressDependencies, ApiRequest apiRequest, d_2 continuation) {
        super(2, continuation);
        this.dependencies = addressDependencies;
        this.request = apiRequest;
    }

    @Override
    public final Object j(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.c0(obj);
        Analytics analytics = this.dependencies.analytics;
        ApiRequest apiRequest = this.request;
        analytics.send(this.dependencies.executor.execute(apiRequest, apiRequest.params()));
        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh instance tied to the given continuation and keeps the same dependencies and
     * request, so each start of the coroutine gets its own object.
     */
    @Override
    public final d_2 b(d_2 continuation, Object obj) {
        return new AddressShowCoroutine(this.dependencies, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Takes the scope first and the continuation second, creates a bound instance via b, and
        // runs its body at once with Unit as the resume value.
        return ((AddressShowCoroutine) b((d_2) obj2, (CoroutineScope) obj)).j(Unit.INSTANCE);
    }
}
