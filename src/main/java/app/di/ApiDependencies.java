/*
 * Bundles four collaborators that are passed around together: an e_2 held as database, a g_2 as
 * dataSource, and two b_2 values typed by l_2 and m7.g_2. All four fields are final and set only
 * by the constructor.
 */
package app.di;

import kc.e_2;

import ne.l_2;

import pd.b_2;

import tasks3.g_2;

public final class ApiDependencies {
    public final e_2                          database;
    public final g_2                       dataSource;
    public final b_2<l_2> categoryFlow;
    public final b_2<m7.g_2>      configFlow;

    public ApiDependencies(
            e_2                           database,
            g_2                           dataSource,
            b_2<l_2>  categoryFlow,
            b_2<m7.g_2>       configFlow
    ) {
        this.database     = database;
        this.dataSource   = dataSource;
        this.categoryFlow = categoryFlow;
        this.configFlow   = configFlow;
    }
}
