package app.searchhistory.dao;

import java.util.List;

import model.ArtEntity;

/**
 * Recently used images stored as ArtEntity. findByImage needs the exact image string.
 */
public interface RecentImageDao {
   Object insert(ArtEntity[] entities, gl.d_2<? super dl.o_2> continuation);

   cm.c_2<List<ArtEntity>> observeAll();

   ArtEntity findByImage(String image);

   void deleteById(int id);
}
