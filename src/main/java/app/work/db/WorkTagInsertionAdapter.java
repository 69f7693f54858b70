/*
 * Supplies the INSERT OR IGNORE text for the WorkTag table and binds a tag object's two fields to
 * its placeholders, tag first and work spec id second. Because of OR IGNORE, a row that breaks a
 * table constraint is skipped instead of raising an error.
 */
package app.work.db;

import app.dispatch.f0_2;

public final class WorkTagInsertionAdapter extends w1.o_2 {
    public WorkTagInsertionAdapter(f0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    public final void e(b2.g_2 statement, Object obj) {
        WorkTag workTag = (WorkTag) obj;
        String tag = workTag.tag;
        // Each null field takes the u0 branch at its index and any other value is bound with t;
        // indexes 1 and 2 must follow the column order in the text returned by c().
        if (tag == null) {
            statement.u0(1);
        } else {
            statement.t( 1, tag);
        }
        String workSpecId = workTag.workSpecId;
        if (workSpecId == null) {
            statement.u0(2);
        } else {
            statement.t( 2, workSpecId);
        }
    }
}
