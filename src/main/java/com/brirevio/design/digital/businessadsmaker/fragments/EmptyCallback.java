package com.brirevio.design.digital.businessadsmaker.fragments;

import m.m_2;
import m.q.b.l_2;
import m.q.c.k_2;

/**
 * Stateless callback shared through INSTANCE. It reads its argument as a number and ignores it.
 */
public final class EmptyCallback extends k_2 implements l_2 {
    public static final EmptyCallback INSTANCE;
    
    static {
        INSTANCE = new EmptyCallback();
    }
    
    public EmptyCallback() {
        super(1);
    }
    
    @Override
    public Object h(final Object o) {
        ((Number) o).intValue();
        return m_2.a;
    }
}
