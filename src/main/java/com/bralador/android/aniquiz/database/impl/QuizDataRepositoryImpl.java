/*
 * Stores quiz questions, their answer choices and quiz results in a local SQLite database, and
 * reads them back as QuestionM objects. Every SQL text comes from the inherited database helper,
 * looked up by file name, so the placeholder order in those files must match the bind order used
 * here. Write methods open a writable database, compile one statement, bind values in a
 * transaction and release statement and database in finally blocks. Read methods walk a cursor,
 * and the two list readers run a second query per question to attach its choices. Methods that
 * receive a SQLiteDatabase leave it open so that one caller can chain several of them.
 */
package com.bralador.android.aniquiz.database.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.lormeria.android.service.database.DatabaseServiceAbstract;
import com.lormeria.util.StringUtil;
import com.lormeria.value.HasValueCollector;
import com.lormeria.value.HasValuePopulator;
import com.bralador.android.aniquiz.database.QuizDataRepository;
import com.bralador.android.aniquiz.model.QuestionM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * Service of QuizDataRepository implement
 * </p>
 * 
 */
public class QuizDataRepositoryImpl extends DatabaseServiceAbstract<QuestionM, QuestionM>
	implements QuizDataRepository {
	
	/**
	 * Constructor of QuizDataRepositoryImpl
	 * 
	 * @param context Context
	 * @param valueCollectorM HasValueCollector instance
	 * @param valuePopulatorArray HasValuePopulator instances
	 */
	public QuizDataRepositoryImpl(
			Context context,
			HasValueCollector valueCollectorM,
			HasValuePopulator[] valuePopulatorArray) {
		// The base class keeps these arguments; the getAaiDatabaseHelper accessor used by every
		// method here is inherited from it.
		super(context, valueCollectorM, valuePopulatorArray);
	}
	
	/**
	 * @return QuestionM Entity QuestionM
	 * @see QuizDataRepository#doService(Object)
	 */
	@Override
	public QuestionM doService(QuestionM param) {
		
		return null;
	}
	
	/**
	 * @param questionMList {@link List<QuestionM>} questionMList
	 * @throws Exception 
	 * @see QuizDataRepository#saveQuizData(java.util.List)
	 */
	@Override
	public void saveQuizData(List<QuestionM> questionMList) throws Exception {
		
		SQLiteDatabase db = null;
		
		SQLiteStatement st = null;
		
		Cursor cursor = null;
		
		// No catch block: any SQL or binding exception reaches the caller, and the finally block
		// below still releases what was opened.
		try {
			Log.d("bralador - aniquiz","insert data to local storage");	
			Log.d("bralador - aniquiz","insert - size : " + questionMList.size());
			db = this.getAaiDatabaseHelper().getWritableDatabase();
			
			StringBuffer sqlBuff = new StringBuffer();
			
			// The statement is compiled once and reused for every question in the loop, so the
			// insert file must hold exactly six placeholders in the order bound below.
			sqlBuff.append(this.getAaiDatabaseHelper().getInsertQuery("insertquizdata.sql"));

			st = db.compileStatement(sqlBuff.toString());
			
			// The transaction starts after compiling, so a failure in getInsertQuery or
			// compileStatement leaves no transaction open, which is why the finally block checks
			// inTransaction.
			db.beginTransaction();
			
			for( QuestionM questionModel : questionMList ) {
				
				// Questions whose id already matches a stored row are skipped rather than
				// inserted, so saving the same list twice adds each question only once.
				if ( checkExistsQuestionInfo(questionModel, db) ) {
					continue;
				}
				
				// SQLite bind positions start at 1, and index++ moves to the next placeholder
				// after each bind.
				int index = 1;
				
				st.bindLong(index++, questionModel.getId());
				
				if (StringUtil.chkNotNull(questionModel.getName())) {
					st.bindString(index++, questionModel.getName());
				} else {
					st.bindNull(index++);
				}
				
				if ( StringUtil.chkNotNull(questionModel.getQuestionSeries()) ) {
					st.bindString(index++, questionModel.getQuestionSeries());
				} else {
					st.bindNull(index++);
				}
				
				if ( StringUtil.chkNotNull(questionModel.getQuestionCredit()) ) {
					st.bindString(index++, questionModel.getQuestionCredit());
				} else {
					st.bindNull(index++);
				}
				
				// Bound as a long with no null branch, so the store period is always written, even
				// when it is zero.
				st.bindLong(index++, questionModel.getDataStorePeriod());
				
				// Tags are joined with commas, so a list of "a" and "b" is stored as "a,b"; an
				// empty or null list binds NULL instead of an empty string.
				if ( CollectionUtils.isNotEmpty(questionModel.getQuestionTagsText()) ) {
					st.bindString(index++, StringUtils.join(questionModel.getQuestionTagsText(), ","));
				} else {
					st.bindNull(index++);
				}
				
				// Each execute reuses the same compiled statement with freshly bound values for
				// this question.
				st.execute();
			}
			
  			// Reached only if every question in the list was processed; if any execute throws,
  			// endTransaction below rolls back all inserts from this call.
  			db.setTransactionSuccessful();
  			
  			Log.d("bralador - aniquiz","insert question data to local storage is successful");
  			
		} finally {

			// endTransaction must run before the database is closed, and the inTransaction check
			// skips it when the failure happened before beginTransaction.
			if (db != null && db.inTransaction()) {
				db.endTransaction();
			}

			if (st != null) {
				st.close();
			}

			if (cursor != null) {
				cursor.close();
			}

			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * check exists question info
	 * 
	 * @param questionM question model
	 * @param db {@link SQLiteDatabase}
	 * @return true : exists , false : not exists
	 * @throws Exception exception
	 */
	private boolean checkExistsQuestionInfo(QuestionM questionM, SQLiteDatabase db) throws Exception {
		
		Cursor cursor = null;
		
		try {
			
			// Runs the lookup with the question id as its single bound argument; the caller's open
			// database is used, so this query sees rows inserted earlier in the same transaction.
			String sql = this.getAaiDatabaseHelper().getSelectQuery("checkexistsquizinfo.sql");
			
			String[] parameter = new String[]{String.valueOf(questionM.getId())};
			
			cursor = db.rawQuery(sql, parameter);
			
			// True when the query returns at least one row; the cursor is closed in finally before
			// the value reaches the caller.
			return cursor.moveToNext();
		
		} finally {
			
			if (cursor != null) {
				
				cursor.close();
			}
		}
	}
	
	/**
	 * Writes one quiz result unless a result with the same question id is already stored; the
	 * existence check and the insert share one writable database, which is closed here after both
	 * finish.
	 */
	@Override
	public void saveQuizResultData(QuestionM resultQuestion) throws Exception {

		SQLiteDatabase db = null;
		
		try {
			db = this.getAaiDatabaseHelper().getWritableDatabase();
			
			boolean isExistQuizResult = checkExistsQuestionResult(resultQuestion, db);
			
			if ( !isExistQuizResult ) {
				insertQuizResultData(resultQuestion, db);
			}
			
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}
	
	/**
	 * Binds question id, question number, selected choice id and selected choice name, in that
	 * order, inside its own transaction; it does not close db, leaving that to the caller.
	 */
	public void insertQuizResultData(QuestionM questionM, SQLiteDatabase db) throws Exception {
		
		SQLiteStatement st = null;
		
		Cursor cursor = null;
		
		try {
			Log.d("bralador - aniquiz","insert data to local storage");
			
			StringBuffer sqlBuff = new StringBuffer();
			
			sqlBuff.append(this.getAaiDatabaseHelper().getInsertQuery("insertquizresultdata.sql"));

			st = db.compileStatement(sqlBuff.toString());
			
			db.beginTransaction();
			
			int index = 1;
			
			st.bindLong(index++, questionM.getId());
			
			st.bindLong(index++, questionM.getQuestionNo());
			
			QuestionM selectedQuestionM = questionM.getSelectedQuestionM();
			
			// When no choice was selected, -1 is stored as the selected id; for example a question
			// with id 7 and number 3 and no selection is written as 7, 3, -1, NULL.
			long insertedSelectedId = -1L;
			
			if ( selectedQuestionM != null ) {
				insertedSelectedId = selectedQuestionM.getId();
			}
			
			st.bindLong(index++, insertedSelectedId);
			
			// The name is bound only when a selection exists and its name passes
			// StringUtil.chkNotNull; otherwise the fourth placeholder is NULL.
			if ( selectedQuestionM != null && StringUtil.chkNotNull(selectedQuestionM.getName()) ) {
				st.bindString(index++, selectedQuestionM.getName());
			} else {
				st.bindNull(index++);
			}
			
			st.execute();
				
  			db.setTransactionSuccessful();
  			
  			Log.d("bralador - aniquiz","insert question data to local storage is successful");
		} finally {

			// Only the transaction and statement are released here; the database belongs to the
			// caller.
			if (db != null && db.inTransaction()) {
				db.endTransaction();
			}

			if (st != null) {
				st.close();
			}

			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Same pattern as checkExistsQuestionInfo, but against the result lookup query, keyed on the
	 * question id of the result.
	 */
	private boolean checkExistsQuestionResult(QuestionM resultQuestion, SQLiteDatabase db) throws Exception {
		Cursor cursor = null;
		
		try {
			
			String sql = this.getAaiDatabaseHelper().getSelectQuery("checkexistsquizresult.sql");
			
			String[] parameter = new String[]{String.valueOf(resultQuestion.getId())};
			
			cursor = db.rawQuery(sql, parameter);
			
			return cursor.moveToNext();
		
		} finally {
			
			if (cursor != null) {
				
				cursor.close();
			}
		}
	}

	/**
	 * @return {@link List<QuestionM>} questionMList question id select is success
	 * 
	 * @see QuizDataRepository#getAllQuestionId()
	 */
	@Override
	public List<QuestionM> getAllQuestionId() throws Exception {
		SQLiteDatabase db = null;
		
		Cursor cursor = null;
		
		List<QuestionM> resultList;
		try {
			db = this.getAaiDatabaseHelper().getReadableDatabase();
			
			// Only column 0 of each row is read, so each returned QuestionM carries just its id
			// and all other fields keep their defaults.
			String sql = this.getAaiDatabaseHelper().getSelectQuery("selectallquestionlist.sql");
			resultList = new ArrayList<QuestionM>();
			cursor = db.rawQuery(sql, null);
			
			while ( cursor.moveToNext() ) {
				QuestionM resultQuestion = new QuestionM();
				Log.d("bralador - aniquiz", "resultList.id() -" + cursor.getLong(0));
				resultQuestion.setId(cursor.getLong(0));
				resultList.add(resultQuestion);
			}
			
			Log.d("bralador - aniquiz", "resultList.size() -" + resultList.size());
		} finally {
			
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		// An empty table yields an empty list, never null; on an exception nothing is returned and
		// the exception propagates.
		return resultList;
	}

	/**
	 * @see QuizDataRepository#deleteUnAnsweredData()
	 */
	@Override
	public void deleteUnAnsweredData() throws Exception {
		
		SQLiteDatabase db = null;
		
		SQLiteStatement st = null;
		
		Cursor cursor = null;
		
		try {
			Log.d("bralador - aniquiz","delete unanswered data from local storage");
			
			db = this.getAaiDatabaseHelper().getWritableDatabase();
			
			StringBuffer sqlBuff = new StringBuffer();
			
			// Runs a single delete statement with no bound arguments inside its own transaction.
			sqlBuff.append(this.getAaiDatabaseHelper().getDeleteQuery("deleteunusedquestioninfo.sql"));

			st = db.compileStatement(sqlBuff.toString());
			
			db.beginTransaction();
			
			st.execute();
			
  			db.setTransactionSuccessful();
  			
  			Log.d("bralador - aniquiz","delete unanswered data from local storage is successful");
  			
		} finally {

			if (db != null && db.inTransaction()) {
				db.endTransaction();
			}

			if (st != null) {
				st.close();
			}

			if (cursor != null) {
				cursor.close();
			}

			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * @param questionMList question info list
	 * @throws Exception exception
	 * @see QuizDataRepository#saveTemporaryQuestionChoice(java.util.List)
	 */
	@Override
	public void saveTemporaryQuestionChoice(List<QuestionM> questionMList)
			throws Exception {
		SQLiteDatabase db = null;
		
		SQLiteStatement st = null;
		
		Cursor cursor = null;
		
		try {
			Log.d("bralador - aniquiz","insert temporary question to local storage");	
			Log.d("bralador - aniquiz","insert - size : " + questionMList.size());
			Log.d("bralador - aniquiz", "insert - questionMList : " + questionMList);
			db = this.getAaiDatabaseHelper().getWritableDatabase();
			
			StringBuffer sqlBuff = new StringBuffer();
			
			// Each execute writes one choice row; the insert file needs three placeholders:
			// question id, choice id and choice name.
			sqlBuff.append(this.getAaiDatabaseHelper().getInsertQuery("inserttemporaryquestionchoice.sql"));

			st = db.compileStatement(sqlBuff.toString());
			
			db.beginTransaction();
			
			// Rows are written per choice, not per question; two questions with four choices each
			// execute the statement eight times in one transaction.
			for( QuestionM questionModel : questionMList ) {
				
				// Every question must carry a choice list: a null list throws a
				// NullPointerException on size, which rolls back all rows written so far.
				List<QuestionM> questionChoiceList = questionModel.getQuestionChoice();
				
				Log.d("bralador - aniquiz","insert - questionChoiceList.size : " + questionChoiceList.size());
				
				for ( QuestionM questionChoiceModel : questionChoiceList ) {
				
					int index = 1;
					
					// The parent question id is repeated on every choice row so that the choices
					// can be read back per question.
					st.bindLong(index++, questionModel.getId());
					
					st.bindLong(index++, questionChoiceModel.getId());
					
					if (StringUtil.chkNotNull(questionChoiceModel.getName())) {
						st.bindString(index++, questionChoiceModel.getName());
					} else {
						st.bindNull(index++);
					}
					
	 				st.execute();
				}
			}
			
  			// Reached only after all choices of all questions were written; a failure midway
  			// discards the whole batch.
  			db.setTransactionSuccessful();
  			
  			Log.d("bralador - aniquiz","insert temporary question  to local storage is successful");
		} finally {
			if (db != null && db.inTransaction()) {
				db.endTransaction();
			}

			if (st != null) {
				st.close();
			}

			if (cursor != null) {
				cursor.close();
			}

			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * @return {@link List<QuestionM>} all temporary question info.
	 * @throws Exception exception
	 * @see QuizDataRepository#getTemporaryQuestion()
	 */
	@Override
	public List<QuestionM> getTemporaryQuestion() throws Exception {
		Cursor cursor = null;
		List<QuestionM> resultList = null;
		try {
			
			// This database is not closed in this method; only the cursor is released in finally.
			SQLiteDatabase db = this.getAaiDatabaseHelper().getReadableDatabase();
			
			String sql = this.getAaiDatabaseHelper().getSelectQuery("selecttemporaryquiz.sql");
			
			resultList = new ArrayList<QuestionM>();
			
			cursor = db.rawQuery(sql, null);
			
			while ( cursor.moveToNext() ) {
				QuestionM resultQuestion = new QuestionM();
				
				resultQuestion.setId(cursor.getLong(0));
				
				resultQuestion.setName(cursor.getString(1));
				
				resultQuestion.setQuestionImage(cursor.getString(2));
				
				resultQuestion.setQuestionSeries(cursor.getString(3));
				
				// Columns 0, 1, 2, 3 and 5 are read. StringUtils.split returns null for a null
				// input and drops empty tokens, so "a,,b" becomes a list of "a" and "b".
				String[] tagsTextArr = StringUtils.split(cursor.getString(5), ",");
				
				// tags are stored as NULL when a question has none
				if ( tagsTextArr != null ) {
					resultQuestion.setQuestionTagsText(Arrays.asList(tagsTextArr));
				}
				
				// One extra query per question row; a list of n questions costs n + 1 queries in
				// total.
				List<QuestionM> questionChoiceList = getTemporaryQuestionChoice(resultQuestion, db);
				
				resultQuestion.setQuestionChoice(questionChoiceList);
				
				resultList.add(resultQuestion);
			}
			
			Log.d("bralador - aniquiz", "resultList.size() -" + resultList.size());
		} finally {
			if ( cursor != null ) {
				cursor.close();
			}
		}
		
		return resultList;
	}

	/**
	 * get question choice
	 * 
	 * @param questionM question info
	 * @param db {@link SQLiteDatabase}
	 * @return question choice list
	 * @throws Exception exception
	 */
	private List<QuestionM> getTemporaryQuestionChoice(QuestionM questionM, SQLiteDatabase db) throws Exception {
		
		Cursor cursor = null;
		
		List<QuestionM> resultList = null;
		
		try {
			
			// The choice query runs on a readable database obtained from the helper, not on the db
			// argument.
			SQLiteDatabase readableDatabase = this.getAaiDatabaseHelper().getReadableDatabase();
			
			String sql = this.getAaiDatabaseHelper().getSelectQuery("selecttemporarychoice.sql");
			
			resultList = new ArrayList<QuestionM>();
			
			String[] parameter = new String[]{String.valueOf(questionM.getId())};
			
			// The parent question id is the only bound argument; each row supplies the choice id
			// in column 0 and its name in column 1.
			cursor = readableDatabase.rawQuery(sql, parameter);
			
			while ( cursor.moveToNext() ) {
				
				QuestionM resultQuestion = new QuestionM();
				
				Log.d("bralador - aniquiz", "getTemporaryQuestionChoice - resultList.id() -" + cursor.getLong(0));
				
				resultQuestion.setId(cursor.getLong(0));
				
				resultQuestion.setName(cursor.getString(1));
				
				
				resultList.add(resultQuestion);
			}
			
			Log.d("bralador - aniquiz", "getTemporaryQuestionChoice - resultList.size() -" + resultList.size());
		} finally {
			if ( cursor != null ) {
				
				cursor.close();
			}
		}
		return resultList;
	}

	/**
	 * @throws Exception exception
	 * @see QuizDataRepository#deleteAllQuizData()
	 */
	@Override
	public void deleteAllQuizData() throws Exception {
		
		// One writable database serves both deletes; each helper runs its own transaction, so if
		// the second delete fails the first stays committed.
		SQLiteDatabase db = null;
		
		try {
			db = this.getAaiDatabaseHelper().getWritableDatabase();
			
			deleteAllQuestionInfo(db);
			doExecuteDeleteTemporaryQuestion(db);
			
		} finally {
			if (db != null) {
				db.close();
			}
		}
		
	}

	/**
	 * @param db {@link SQLiteDatabase}
	 * @throws Exception exception
	 */
	public void deleteAllQuestionInfo (SQLiteDatabase db) throws Exception {
		
		// Deletes every row matched by the delete file in a single transaction; the database is
		// not closed here.
		SQLiteStatement st = null;
		
		Cursor cursor = null;
		
		try {
			Log.d("bralador - aniquiz","delete all question info data from local storage");
			
			// The db argument is replaced by a database obtained from the helper, so the statement
			// runs on that instance.
			db = this.getAaiDatabaseHelper().getWritableDatabase();
			
			StringBuffer sqlBuff = new StringBuffer();
			
			sqlBuff.append(this.getAaiDatabaseHelper().getDeleteQuery("deleteallquestioninfo.sql"));

			st = db.compileStatement(sqlBuff.toString());
			
			db.beginTransaction();
			
			st.execute();
			
  			db.setTransactionSuccessful();
  			
  			Log.d("bralador - aniquiz","delete all question info data from local storage is successful");
  			
		} finally {

			if (db != null && db.inTransaction()) {
				db.endTransaction();
			}

			if (st != null) {
				st.close();
			}

			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * @throws Exception exception
	 * @see QuizDataRepository#deleteTemporaryQuestion()
	 */
	@Override
	public void deleteTemporaryQuestion() throws Exception {
		SQLiteDatabase db = null;
		
		try {
			db = this.getAaiDatabaseHelper().getWritableDatabase();

			// Delegates to doExecuteDeleteTemporaryQuestion and then closes the database, which
			// that helper leaves open.
			doExecuteDeleteTemporaryQuestion(db);
			
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}
	
	/**
	 * execute delete temporary question
	 * 
	 * @param db {@link SQLiteDatabase}
	 * @throws Exception exception
	 */
	public void doExecuteDeleteTemporaryQuestion(SQLiteDatabase db) throws Exception {
		// Runs the temporary question delete in its own transaction; only the statement is closed,
		// so deleteAllQuizData can call it after deleteAllQuestionInfo.
		SQLiteStatement st = null;
		
		Cursor cursor = null;
		
		try {
			Log.d("bralador - aniquiz","delete temporary question data from local storage");
			
			// As in deleteAllQuestionInfo, the incoming db is replaced by the helper's writable
			// database before use.
			db = this.getAaiDatabaseHelper().getWritableDatabase();
			
			StringBuffer sqlBuff = new StringBuffer();
			
			sqlBuff.append(this.getAaiDatabaseHelper().getDeleteQuery("deletetemporaryquestioninfo.sql"));

			st = db.compileStatement(sqlBuff.toString());
			
			db.beginTransaction();
			
			st.execute();
			
  			db.setTransactionSuccessful();
  			
  			Log.d("bralador - aniquiz","delete temporary question data from local storage is successful");
  			
		} finally {

			if (db != null && db.inTransaction()) {
				db.endTransaction();
			}

			if (st != null) {
				st.close();
			}

			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * @throws Exception exception
	 * @see QuizDataRepository#deleteAllQuizResult()
	 */
	@Override
	public void deleteAllQuizResult() throws Exception {
		
		SQLiteDatabase db = null;
		
		SQLiteStatement st = null;
		
		Cursor cursor = null;
		
		try {
			Log.d("bralador - aniquiz","delete quiz result data from local storage");
			
			db = this.getAaiDatabaseHelper().getWritableDatabase();
			
			StringBuffer sqlBuff = new StringBuffer();
			
			sqlBuff.append(this.getAaiDatabaseHelper().getDeleteQuery("deletequestionresult.sql"));

			st = db.compileStatement(sqlBuff.toString());
			
			db.beginTransaction();
			
			st.execute();
			
  			db.setTransactionSuccessful();
  			
  			Log.d("bralador - aniquiz","delete quiz result data from local storage is successful");
  			
		} finally {

			if (db != null && db.inTransaction()) {
				db.endTransaction();
			}

			if (st != null) {
				st.close();
			}

			if (cursor != null) {
				cursor.close();
			}

			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * Counts every row of the quiz data table with DatabaseUtils.queryNumEntries; the readable
	 * database is left open.
	 */
	@Override
	public long getTotalSaveQuizDataRowCount() {
		return DatabaseUtils.queryNumEntries ( this.getAaiDatabaseHelper().getReadableDatabase() , QUIZ_DATA_TABLE);
	}

	/**
	 * @throws Exception 
	 * @see QuizDataRepository#getAvailiableOfflineQuizRowCount()
	 */
	@Override
	public long getAvailiableOfflineQuizRowCount() throws Exception {
		SQLiteDatabase db = null;
		
		// Stays 0 when the count query returns no row.
		long rowCount = 0;
		
		Cursor cursor = null;
		
		try {
			
			db = this.getAaiDatabaseHelper().getReadableDatabase();
			
			String sql = this.getAaiDatabaseHelper().getSelectQuery("getavailiableofflinequizrowcount.sql");
			
			cursor = db.rawQuery(sql, null);
			
			// Only column 0 of the first row is read, so the query is expected to return the count
			// as its first column.
			if ( cursor.moveToNext() ) {
				rowCount = cursor.getLong(0);
			}
		
		} finally {
			
			if (cursor != null) {
				cursor.close();
			}
			
			if ( db != null ) {
				db.close();
			}
		}
		
		return rowCount;
	}

	/**
	 * @throws Exception exception
	 * @see QuizDataRepository#getOfflineQuestionList()
	 */
	@Override
	public List<QuestionM> getOfflineQuestionList() throws Exception {
		Cursor cursor = null;
		List<QuestionM> resultList = null;
		try {
			
			// Same mapping as getTemporaryQuestion plus the store period from column 4; the
			// database is left open and only the cursor is closed.
			SQLiteDatabase db = this.getAaiDatabaseHelper().getReadableDatabase();
			
			String sql = this.getAaiDatabaseHelper().getSelectQuery("selectofflinequizdata.sql");
			
			resultList = new ArrayList<QuestionM>();
			
			cursor = db.rawQuery(sql, null);
			
			while ( cursor.moveToNext() ) {
				
				QuestionM resultQuestion = new QuestionM();
				
				resultQuestion.setId(cursor.getLong(0));
				
				resultQuestion.setName(cursor.getString(1));
				
				resultQuestion.setQuestionImage(cursor.getString(2));
				
				resultQuestion.setQuestionSeries(cursor.getString(3));
				
				resultQuestion.setDataStorePeriod(cursor.getLong(4));
				
				// A stored value such as "a,b" turns back into a two-element tag list; a NULL
				// column leaves the tags of the new QuestionM unset.
				String[] tagsTextArr = StringUtils.split(cursor.getString(5), ",");
				
				// tags are stored as NULL when a question has none
				if ( tagsTextArr != null ) {
					resultQuestion.setQuestionTagsText(Arrays.asList(tagsTextArr));
				}
				
				// Choices are loaded with a second query per question and attached before the
				// question is added, so each returned question carries its choices.
				List<QuestionM> questionChoiceList = getOfflineQuestionChoice(resultQuestion, db);
				
				resultQuestion.setQuestionChoice(questionChoiceList);
				
				resultList.add(resultQuestion);
			}
			
			Log.d("bralador - aniquiz", "resultList.size() -" + resultList.size());
		} finally {
			if ( cursor != null ) {
				cursor.close();
			}
		}
		
		return resultList;
	}

	/**
	 * get offline question choice
	 * 
	 * @param questionM question info
	 * @param db {@link SQLiteDatabase}
	 * @return question choice list
	 * @throws Exception exception
	 */
	private List<QuestionM> getOfflineQuestionChoice(QuestionM questionM, SQLiteDatabase db) throws Exception {
		Cursor cursor = null;
		
		List<QuestionM> resultList = null;
		
		try {
			
			// As in getTemporaryQuestionChoice, the choices are read through the helper's readable
			// database keyed by the parent question id.
			SQLiteDatabase readableDatabase = this.getAaiDatabaseHelper().getReadableDatabase();
			
			String sql = this.getAaiDatabaseHelper().getSelectQuery("selectofflinequestionchoice.sql");
			
			resultList = new ArrayList<QuestionM>();
			
			String[] parameter = new String[]{String.valueOf(questionM.getId())};
			
			cursor = readableDatabase.rawQuery(sql, parameter);
			
			while ( cursor.moveToNext() ) {
				
				QuestionM resultQuestion = new QuestionM();
				
				Log.d("bralador - aniquiz", "getTemporaryQuestionChoice - resultList.id() -" + cursor.getLong(0));
				
				resultQuestion.setId(cursor.getLong(0));
				
				resultQuestion.setName(cursor.getString(1));
				
				resultList.add(resultQuestion);
			}
			
			Log.d("bralador - aniquiz", "getTemporaryQuestionChoice - resultList.size() -" + resultList.size());
		} finally {
			if ( cursor != null ) {
				
				cursor.close();
			}
		}
		return resultList;
	}

	/**
	 * @return boolean . true : has temporary question, false : has not temporary question
	 * @see QuizDataRepository#isHasTemporyQuestion()
	 */
	@Override
	public boolean isHasTemporyQuestion() {
		// True when the temporary choice table has at least one row; questions saved without
		// choices leave it empty, so this returns false for them.
		return DatabaseUtils.queryNumEntries ( this.getAaiDatabaseHelper().getReadableDatabase() , TEMPORARY_QUESTION_CHOICE_TABLE) > 0;
	}
}
