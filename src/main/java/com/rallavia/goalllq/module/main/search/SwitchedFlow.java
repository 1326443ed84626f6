/*
 * Flow whose collect behavior is chosen by an integer kind: it wraps the downstream collector in a
 * BlankFilterCollector for kind 0, or a TrimmedFlowCollector otherwise, and collects the source
 * into that wrapper. When a kind 0 flow sits over a flow of another kind, source values pass the
 * trimmed collector first and the blank filter second.
 */
package com.rallavia.goalllq.module.main.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchedFlow implements Flow {
    public final int kind;
    public final Flow source;

    public SwitchedFlow(Flow flow, int kind) {
        this.kind = kind;
        source = flow;
    }

    // Kind 0 expects another SwitchedFlow as its source; any other kind wraps an arbitrary flow.
    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (kind) {
            case 0:
                BlankFilterCollector blankFilterCollector = new BlankFilterCollector(flowCollector);
                Flow flow = source;
                // The cast throws ClassCastException if the source is not a SwitchedFlow.
                Object collect = ((SwitchedFlow) flow).collect(blankFilterCollector, continuation);
                if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect = Unit.INSTANCE;
                }
                // The suspension marker goes back unchanged so the caller suspends; any finished
                // result is reported as Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                TrimmedFlowCollector trimmedFlowCollector = new TrimmedFlowCollector(flowCollector);
                Object result = source.collect(trimmedFlowCollector, continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
    }
}
