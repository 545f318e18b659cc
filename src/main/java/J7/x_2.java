package J7;

import kotlin.Unit;

/**
 * The coroutine that takes a newly typed query into the autocomplete state.
 */
public final class x_2 implements Qb.e_2 {
    public final G_2 viewModel;
    public final String query;
    public final Object completion;

    public x_2(G_2 viewModel, String query, Object completion) {
        this.viewModel = viewModel;
        this.query = query;
        this.completion = completion;
    }

    @Override
    public Object C(Object scope, Object continuation) {
        viewModel.query = query;
        return Unit.INSTANCE;
    }
}
