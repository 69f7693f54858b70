package app.searchhistory.dao;

import java.util.List;

import model.SearchEntity;

/**
 * General search history as SearchEntity. It offers delete and getRecent but no update.
 */
public interface SearchHistoryDao {
   Object insert(SearchEntity[] entities, gl.d_2<? super dl.o_2> continuation);

   SearchEntity findByText(String text);

   Object delete(SearchEntity[] entities, gl.d_2<? super dl.o_2> continuation);

   cm.c_2<List<SearchEntity>> observeAll();

   List<SearchEntity> getAll();

   List<SearchEntity> getRecent();
}
