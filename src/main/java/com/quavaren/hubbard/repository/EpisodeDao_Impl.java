package com.quavaren.hubbard.repository;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quavaren.hubbard.data.api.PodcastEpisode;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpisodeDao_Impl implements EpisodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PodcastEpisode> __insertionAdapterOfPodcastEpisode;

  private final EntityDeletionOrUpdateAdapter<PodcastEpisode> __updateAdapterOfPodcastEpisode;

  private final SharedSQLiteStatement __preparedStmtOfCompleteDownload;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonDownloadedEpisodes;

  public EpisodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPodcastEpisode = new EntityInsertionAdapter<PodcastEpisode>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `episodes` (`id`,`gmtDate`,`link`,`title`,`content`,`audioUrl`,`artworkUrl`,`durationString`,`podcastId`,`localUri`,`downloadId`,`downloadStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastEpisode value) {
        stmt.bindLong(1, value.getId());
        if (value.getGmtDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGmtDate());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudioUrl());
        }
        if (value.getArtworkUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArtworkUrl());
        }
        if (value.getDurationString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDurationString());
        }
        stmt.bindLong(9, value.getPodcastId());
        if (value.getLocalUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalUri());
        }
        if (value.getDownloadId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDownloadId());
        }
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDownloadStatus());
        }
      }
    };
    this.__updateAdapterOfPodcastEpisode = new EntityDeletionOrUpdateAdapter<PodcastEpisode>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `episodes` SET `id` = ?,`gmtDate` = ?,`link` = ?,`title` = ?,`content` = ?,`audioUrl` = ?,`artworkUrl` = ?,`durationString` = ?,`podcastId` = ?,`localUri` = ?,`downloadId` = ?,`downloadStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastEpisode value) {
        stmt.bindLong(1, value.getId());
        if (value.getGmtDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGmtDate());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudioUrl());
        }
        if (value.getArtworkUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArtworkUrl());
        }
        if (value.getDurationString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDurationString());
        }
        stmt.bindLong(9, value.getPodcastId());
        if (value.getLocalUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalUri());
        }
        if (value.getDownloadId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDownloadId());
        }
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDownloadStatus());
        }
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfCompleteDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE episodes SET downloadStatus = 8, localUri = ? WHERE downloadId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonDownloadedEpisodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM episodes WHERE podcastId = ? AND downloadId IS NULL";
        return _query;
      }
    };
  }

  @Override
  public Object insertEpisodes(final List<PodcastEpisode> episodes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPodcastEpisode.insert(episodes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEpisodes(final List<PodcastEpisode> episodes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPodcastEpisode.handleMultiple(episodes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceEpisodes(final int podcastId, final List<PodcastEpisode> episodes,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> EpisodeDao.DefaultImpls.replaceEpisodes(EpisodeDao_Impl.this, podcastId, episodes, __cont), $completion);
  }

  @Override
  public Object completeDownload(final long downloadId, final String localUri,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCompleteDownload.acquire();
        int _argIndex = 1;
        if (localUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localUri);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, downloadId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfCompleteDownload.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNonDownloadedEpisodes(final int podcastId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonDownloadedEpisodes.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, podcastId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNonDownloadedEpisodes.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public DataSource.Factory<Integer, PodcastEpisode> getEpisodesForPodcast(final int podcastId) {
    final String _sql = "SELECT * FROM episodes WHERE podcastId = ? ORDER BY gmtDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, podcastId);
    return new DataSource.Factory<Integer, PodcastEpisode>() {
      @Override
      public LimitOffsetDataSource<PodcastEpisode> create() {
        return new LimitOffsetDataSource<PodcastEpisode>(__db, _statement, false, true , "episodes") {
          @Override
          protected List<PodcastEpisode> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfGmtDate = CursorUtil.getColumnIndexOrThrow(cursor, "gmtDate");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(cursor, "audioUrl");
            final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(cursor, "artworkUrl");
            final int _cursorIndexOfDurationString = CursorUtil.getColumnIndexOrThrow(cursor, "durationString");
            final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(cursor, "podcastId");
            final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(cursor, "downloadId");
            final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "downloadStatus");
            final List<PodcastEpisode> _res = new ArrayList<PodcastEpisode>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PodcastEpisode _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpGmtDate;
              if (cursor.isNull(_cursorIndexOfGmtDate)) {
                _tmpGmtDate = null;
              } else {
                _tmpGmtDate = cursor.getString(_cursorIndexOfGmtDate);
              }
              final String _tmpLink;
              if (cursor.isNull(_cursorIndexOfLink)) {
                _tmpLink = null;
              } else {
                _tmpLink = cursor.getString(_cursorIndexOfLink);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpAudioUrl;
              if (cursor.isNull(_cursorIndexOfAudioUrl)) {
                _tmpAudioUrl = null;
              } else {
                _tmpAudioUrl = cursor.getString(_cursorIndexOfAudioUrl);
              }
              final String _tmpArtworkUrl;
              if (cursor.isNull(_cursorIndexOfArtworkUrl)) {
                _tmpArtworkUrl = null;
              } else {
                _tmpArtworkUrl = cursor.getString(_cursorIndexOfArtworkUrl);
              }
              final String _tmpDurationString;
              if (cursor.isNull(_cursorIndexOfDurationString)) {
                _tmpDurationString = null;
              } else {
                _tmpDurationString = cursor.getString(_cursorIndexOfDurationString);
              }
              final int _tmpPodcastId;
              _tmpPodcastId = cursor.getInt(_cursorIndexOfPodcastId);
              final String _tmpLocalUri;
              if (cursor.isNull(_cursorIndexOfLocalUri)) {
                _tmpLocalUri = null;
              } else {
                _tmpLocalUri = cursor.getString(_cursorIndexOfLocalUri);
              }
              final Long _tmpDownloadId;
              if (cursor.isNull(_cursorIndexOfDownloadId)) {
                _tmpDownloadId = null;
              } else {
                _tmpDownloadId = cursor.getLong(_cursorIndexOfDownloadId);
              }
              final Integer _tmpDownloadStatus;
              if (cursor.isNull(_cursorIndexOfDownloadStatus)) {
                _tmpDownloadStatus = null;
              } else {
                _tmpDownloadStatus = cursor.getInt(_cursorIndexOfDownloadStatus);
              }
              _item = new PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpLocalUri,_tmpDownloadId,_tmpDownloadStatus);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public Object getEpisodesForPodcastSynchronous(final int podcastId,
      final Continuation<? super List<PodcastEpisode>> $completion) {
    final String _sql = "SELECT * FROM episodes WHERE podcastId = ? ORDER BY gmtDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, podcastId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PodcastEpisode>>() {
      @Override
      public List<PodcastEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGmtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gmtDate");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
          final int _cursorIndexOfDurationString = CursorUtil.getColumnIndexOrThrow(_cursor, "durationString");
          final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastId");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final List<PodcastEpisode> _result = new ArrayList<PodcastEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PodcastEpisode _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGmtDate;
            if (_cursor.isNull(_cursorIndexOfGmtDate)) {
              _tmpGmtDate = null;
            } else {
              _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpArtworkUrl;
            if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
              _tmpArtworkUrl = null;
            } else {
              _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            }
            final String _tmpDurationString;
            if (_cursor.isNull(_cursorIndexOfDurationString)) {
              _tmpDurationString = null;
            } else {
              _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString);
            }
            final int _tmpPodcastId;
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final Integer _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            }
            _item = new PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpLocalUri,_tmpDownloadId,_tmpDownloadStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public DataSource.Factory<Integer, PodcastEpisode> getDownloadedEpisodes() {
    final String _sql = "SELECT * FROM episodes WHERE downloadId IS NOT NULL ORDER BY gmtDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PodcastEpisode>() {
      @Override
      public LimitOffsetDataSource<PodcastEpisode> create() {
        return new LimitOffsetDataSource<PodcastEpisode>(__db, _statement, false, true , "episodes") {
          @Override
          protected List<PodcastEpisode> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfGmtDate = CursorUtil.getColumnIndexOrThrow(cursor, "gmtDate");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(cursor, "audioUrl");
            final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(cursor, "artworkUrl");
            final int _cursorIndexOfDurationString = CursorUtil.getColumnIndexOrThrow(cursor, "durationString");
            final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(cursor, "podcastId");
            final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(cursor, "downloadId");
            final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "downloadStatus");
            final List<PodcastEpisode> _res = new ArrayList<PodcastEpisode>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PodcastEpisode _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpGmtDate;
              if (cursor.isNull(_cursorIndexOfGmtDate)) {
                _tmpGmtDate = null;
              } else {
                _tmpGmtDate = cursor.getString(_cursorIndexOfGmtDate);
              }
              final String _tmpLink;
              if (cursor.isNull(_cursorIndexOfLink)) {
                _tmpLink = null;
              } else {
                _tmpLink = cursor.getString(_cursorIndexOfLink);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpAudioUrl;
              if (cursor.isNull(_cursorIndexOfAudioUrl)) {
                _tmpAudioUrl = null;
              } else {
                _tmpAudioUrl = cursor.getString(_cursorIndexOfAudioUrl);
              }
              final String _tmpArtworkUrl;
              if (cursor.isNull(_cursorIndexOfArtworkUrl)) {
                _tmpArtworkUrl = null;
              } else {
                _tmpArtworkUrl = cursor.getString(_cursorIndexOfArtworkUrl);
              }
              final String _tmpDurationString;
              if (cursor.isNull(_cursorIndexOfDurationString)) {
                _tmpDurationString = null;
              } else {
                _tmpDurationString = cursor.getString(_cursorIndexOfDurationString);
              }
              final int _tmpPodcastId;
              _tmpPodcastId = cursor.getInt(_cursorIndexOfPodcastId);
              final String _tmpLocalUri;
              if (cursor.isNull(_cursorIndexOfLocalUri)) {
                _tmpLocalUri = null;
              } else {
                _tmpLocalUri = cursor.getString(_cursorIndexOfLocalUri);
              }
              final Long _tmpDownloadId;
              if (cursor.isNull(_cursorIndexOfDownloadId)) {
                _tmpDownloadId = null;
              } else {
                _tmpDownloadId = cursor.getLong(_cursorIndexOfDownloadId);
              }
              final Integer _tmpDownloadStatus;
              if (cursor.isNull(_cursorIndexOfDownloadStatus)) {
                _tmpDownloadStatus = null;
              } else {
                _tmpDownloadStatus = cursor.getInt(_cursorIndexOfDownloadStatus);
              }
              _item = new PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpLocalUri,_tmpDownloadId,_tmpDownloadStatus);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Integer> getDownloadsCount() {
    final String _sql = "SELECT COUNT(*) FROM episodes WHERE downloadId IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"episodes"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<PodcastEpisode> getEpisode(final int episodeId) {
    final String _sql = "SELECT * FROM episodes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"episodes"}, false, new Callable<PodcastEpisode>() {
      @Override
      public PodcastEpisode call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGmtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gmtDate");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
          final int _cursorIndexOfDurationString = CursorUtil.getColumnIndexOrThrow(_cursor, "durationString");
          final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastId");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final PodcastEpisode _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGmtDate;
            if (_cursor.isNull(_cursorIndexOfGmtDate)) {
              _tmpGmtDate = null;
            } else {
              _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpArtworkUrl;
            if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
              _tmpArtworkUrl = null;
            } else {
              _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            }
            final String _tmpDurationString;
            if (_cursor.isNull(_cursorIndexOfDurationString)) {
              _tmpDurationString = null;
            } else {
              _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString);
            }
            final int _tmpPodcastId;
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final Integer _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            }
            _result = new PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpLocalUri,_tmpDownloadId,_tmpDownloadStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getEpisodeSynchronous(final int episodeId,
      final Continuation<? super PodcastEpisode> $completion) {
    final String _sql = "SELECT * FROM episodes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PodcastEpisode>() {
      @Override
      public PodcastEpisode call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGmtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gmtDate");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
          final int _cursorIndexOfDurationString = CursorUtil.getColumnIndexOrThrow(_cursor, "durationString");
          final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastId");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final PodcastEpisode _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGmtDate;
            if (_cursor.isNull(_cursorIndexOfGmtDate)) {
              _tmpGmtDate = null;
            } else {
              _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpArtworkUrl;
            if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
              _tmpArtworkUrl = null;
            } else {
              _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            }
            final String _tmpDurationString;
            if (_cursor.isNull(_cursorIndexOfDurationString)) {
              _tmpDurationString = null;
            } else {
              _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString);
            }
            final int _tmpPodcastId;
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final Integer _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            }
            _result = new PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpLocalUri,_tmpDownloadId,_tmpDownloadStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getNonDownloadedEpisodesWithUrl(final String url,
      final Continuation<? super List<PodcastEpisode>> $completion) {
    final String _sql = "SELECT * FROM episodes WHERE audioUrl = ? AND downloadId IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PodcastEpisode>>() {
      @Override
      public List<PodcastEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGmtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gmtDate");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
          final int _cursorIndexOfDurationString = CursorUtil.getColumnIndexOrThrow(_cursor, "durationString");
          final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastId");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final List<PodcastEpisode> _result = new ArrayList<PodcastEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PodcastEpisode _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGmtDate;
            if (_cursor.isNull(_cursorIndexOfGmtDate)) {
              _tmpGmtDate = null;
            } else {
              _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpArtworkUrl;
            if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
              _tmpArtworkUrl = null;
            } else {
              _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            }
            final String _tmpDurationString;
            if (_cursor.isNull(_cursorIndexOfDurationString)) {
              _tmpDurationString = null;
            } else {
              _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString);
            }
            final int _tmpPodcastId;
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId);
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final Integer _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            }
            _item = new PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpLocalUri,_tmpDownloadId,_tmpDownloadStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearDownloadData(final List<Long> downloadIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE episodes SET downloadId = NULL, downloadStatus = NULL, localUri = NULL WHERE downloadId IN (");
        final int _inputSize = downloadIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : downloadIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
