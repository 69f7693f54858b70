package app.searchhistory.dao;

import java.util.List;

import model.GraphicsSearchEntity;

/**
 * Search history for graphics, stored in the GraphicsSearchEntity table by GraphicsSearchDao_Impl.
 */
public interface GraphicsSearchDao {
   Object insert(GraphicsSearchEntity[] entities, gl.d_2<? super dl.o_2> continuation);

   Object update(GraphicsSearchEntity[] entities, gl.d_2<? super dl.o_2> continuation);

   GraphicsSearchEntity findByText(String text);

   cm.c_2<List<GraphicsSearchEntity>> observeAll();

   List<GraphicsSearchEntity> getAll();
}
