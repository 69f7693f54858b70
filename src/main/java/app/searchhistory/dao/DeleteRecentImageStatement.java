/*
 * Holds the SQL that deletes one RecentImageEntity row by id; RecentImageDao_Impl.deleteById binds
 * the id to its single placeholder.
 */
package app.searchhistory.dao;

import app.dispatch.f0_2;
import app.dispatch.k0_2;

public final class DeleteRecentImageStatement extends k0_2 {
   public DeleteRecentImageStatement(f0_2 __db) {
      super(__db);
   }

   @Override
   public String c() {
      return "DELETE FROM RecentImageEntity WHERE id = ?";
   }
}
