/*
 * Declares lookup, insertion, removal and range updates for ShapeThumbnailTarget records keyed by
 * integer id.
 */
package app.data;

import java.util.List;

public interface RecordDao {
    void updateRange(int id, long start, long end);

    List<ShapeThumbnailTarget> listByParent(int parentId);

    void add(ShapeThumbnailTarget item);

    ShapeThumbnailTarget getById(int id);

    void remove(int id);
}
