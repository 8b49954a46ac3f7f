/*
 * Reads and writes the current score and points, the high score and per-question quiz results in a
 * local SQLite database, loading each SQL text by file name through getAaiDatabaseHelper(). Most
 * public methods open their own readable or writable connection and close it, with any cursor or
 * statement, in a finally block. Each write runs inside a transaction that is rolled back if
 * execution throws before setTransactionSuccessful. Result paging builds a filter clause and a
 * matching array of bound values from the same criteria model, so the page query and the row count
 * apply the same filters. getQuizResultMasterM runs both on one shared connection.
 */
package com.bralador.android.aniquiz.database.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.lormeria.android.service.database.DatabaseServiceAbstract;
import com.lormeria.util.SQLUtil;
import com.lormeria.util.StringUtil;
import com.lormeria.value.HasValueCollector;
import com.lormeria.value.HasValuePopulator;
import com.bralador.android.aniquiz.constants.ANSWER_TYPE;
import com.bralador.android.aniquiz.database.PointScoreDataRepository;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.model.QuizResultM;
import com.bralador.android.aniquiz.model.QuizResultMasterM;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PointScoreDataRepositoryImpl extends DatabaseServiceAbstract<PointScoreM, PointScoreM> implements PointScoreDataRepository {
	
	
	public PointScoreDataRepositoryImpl(final Context context, final HasValueCollector valueCollectorM,
			final HasValuePopulator[] valuePopulatorArray) {
		super(context, valueCollectorM, valuePopulatorArray);
	}



	/**
	 * Returns null without touching the database.
	 */
	@Override
	public PointScoreM doService(final PointScoreM inputModel){
		return null;
	}

	@Override
	public PointScoreM getPointScoreM() throws Exception {
		
		SQLiteDatabase db = null;
		Cursor cursor = null;
		PointScoreM pointScoreM = null;
		
		
		try {
			Log.d("bralador - aniquiz", "select point score data from local storage");
			db = this.getAaiDatabaseHelper().getReadableDatabase();
			
			final String sql = this.getAaiDatabaseHelper().getSelectQuery("selectscorepoint.sql");
			
			cursor = db.rawQuery(sql, null);

			// Only the first row is read, with column 0 as the score and column 1 as the points;
			// when the query yields no row the method returns null.
			if(cursor.moveToNext()){
				
				pointScoreM = new PointScoreM();
				
				pointScoreM.setScore(cursor.getDouble(0));
				pointScoreM.setPoints(cursor.getDouble(1));
				
			}
			

		} finally{
			if(cursor!=null){
				cursor.close();
			}
			
			if(db!=null){
				db.close();
			}
		}
		
		return pointScoreM;
	}

	@Override
	public void updatePointScoreM(final PointScoreM pointScoreM) throws Exception {
		SQLiteDatabase db = null;
		SQLiteStatement st = null;
		Cursor csr = null;
		Boolean commitSuccess = false;
		try {
			Log.d("bralador - aniquiz", "update point score data to local storage");
			/*save to database*/
			db = this.getAaiDatabaseHelper().getWritableDatabase();
			
			/*UPDATE STATEMENT*/
			final StringBuffer sqlBuff = new StringBuffer();
				sqlBuff.append(this.getAaiDatabaseHelper().getUpdateQuery("updatescorerow.sql"));
			
			st = db.compileStatement(sqlBuff.toString());
			
			// The finally block ends this transaction, and it commits only if
			// setTransactionSuccessful was reached, so a failed execute leaves the stored score
			// unchanged.
			db.beginTransaction();

			/*CONTENT*/

			int index = 1;
				// Score and points fill the first two placeholders in that order, so the SQL file
				// has to list them the same way.
				st.bindDouble(index++, pointScoreM.getScore());
				st.bindDouble(index++, pointScoreM.getPoints());
			
			
			/*COMMIT*/
			st.execute();
			db.setTransactionSuccessful();
			Log.d("bralador - aniquiz", "update point score data to local storage is successful");

		} finally{
			if(db!=null && db.inTransaction()){
				db.endTransaction();
			}
			
			if(st!=null){
				st.close();
			}
			
			if(commitSuccess){
				csr.close();
			}
			
			if(db!=null){
				db.close();
			}
		}
	}



	@Override
	public QuizResultMasterM getQuizResultMasterM(
			final QuizResultMasterM quizResultMasterM) throws Exception {
		SQLiteDatabase db = null;
		try {
			db = this.getAaiDatabaseHelper().getReadableDatabase();
			final QuizResultMasterM outPutQuizResultMasterM = new QuizResultMasterM();
			// The page read and the count share this one readable connection, which is closed only
			// after both finish; neither helper closes it.
			final List<QuizResultM> quizResultList = getQuizResultList(quizResultMasterM, db);
			final long totalRow = this.getTotalQuizResultRow(quizResultMasterM, db);
			
			outPutQuizResultMasterM.setTotalRow(totalRow);
			outPutQuizResultMasterM.setQuizResultList(quizResultList);
			// Paging and filter flags are copied from the request so the caller gets them back
			// with the rows and the total.
			outPutQuizResultMasterM.setRowPerPage(quizResultMasterM.getRowPerPage());
			outPutQuizResultMasterM.setFiltered(quizResultMasterM.isFiltered());
			return outPutQuizResultMasterM;
		} finally{
			if(null != db){
				db.close();
			}
		}
	}
	
	/**
	 * Builds the filtered page query, binds the name and series values, and maps each cursor row
	 * to a QuizResultM holding the question and the chosen answer.
	 */
	private List<QuizResultM> getQuizResultList(final QuizResultMasterM quizResultMasterM, final SQLiteDatabase db) throws Exception{
		
		Cursor cursor = null;
		QuizResultM quizResultM = null;
		List<QuizResultM> quizresultList = null;
		
		try {
			quizresultList = new LinkedList<QuizResultM>();
			Log.d("bralador - aniquiz", "select quiz result data from local storage");
			
			String sql = this.getAaiDatabaseHelper().getSelectQuery("selectquizresult.sql");
			
			final String conditionString = doGenerateResultConditionString(quizResultMasterM, false);
			sql = new StringBuilder(sql).append(conditionString).toString();
			Log.d("bralador - aniquiz", "SQL : "+sql);
			
			// Question numbers continue from the page start: page 3 with 10 rows per page gives
			// rowStart 20, so the first row is numbered 21.
			long rowStart = doCalculateRowStart(quizResultMasterM.getPageNo(),
					quizResultMasterM.getRowPerPage());
			
			final String[] condition = doGenerateResultConditionStringParameterArray(quizResultMasterM);
			
			cursor = db.rawQuery(sql, condition);
			
			while(cursor.moveToNext()){
				quizResultM = new QuizResultM();
				QuestionM questionM = new QuestionM();
				QuestionM selectedQuestionM = new QuestionM();
				
				questionM.setQuestionNo(rowStart+1);
				// Column 0 is the question id and column 1 is the id of the chosen answer, which
				// is kept on a separate QuestionM set as the selected question.
				questionM.setId(cursor.getInt(0));
				selectedQuestionM.setId(cursor.getInt(1));
				selectedQuestionM.setName(cursor.getString(2));
				questionM.setName(cursor.getString(3));
				questionM.setQuestionImage(cursor.getString(4));
				questionM.setQuestionSeries(cursor.getString(5));
				questionM.setQuestionCredit(cursor.getString(6));
				// Column 7 drives both flags: "Y" means right and answered, "NA" means not
				// answered, and any other value means answered but not right.
				quizResultM.setRight("Y".equals(cursor.getString(7)));
				quizResultM.setAnswered(!"NA".equals(cursor.getString(7)));
				final String tagsText = cursor.getString(8);
				// StringUtils.split treats adjacent commas as one separator, so "a,,b" yields the
				// two tags a and b.
				final String[] tagsTextArr = StringUtils.split(tagsText, ",");
				questionM.setQuestionTagsText(Arrays.asList(tagsTextArr));
				questionM.setSelectedQuestionM(selectedQuestionM);
				quizResultM.setQuestionM(questionM);
				
				quizresultList.add(quizResultM);
				rowStart = rowStart + 1;
			}

		} finally{
			if(null != cursor){
				cursor.close();
			}
			
			
			
		}
		
		return quizresultList;
	}

	/**
	 * Converts a 1-based page number to the index of that page's first row: page 1 gives 0, and
	 * page 4 with 25 rows per page gives 75.
	 */
	private long doCalculateRowStart(final long pageNo,
			final int rowPerPage) {
		return (pageNo - 1l) * rowPerPage;
	}

	@Override
	public long getTotalQuizResultRow(final QuizResultMasterM quizResultMasterM)
			throws Exception {
		SQLiteDatabase db = null;
		try {
			db = this.getAaiDatabaseHelper().getReadableDatabase();
			// Gets and closes its own connection around the shared count logic.
			return this.getTotalQuizResultRow(quizResultMasterM, db);
			
		} finally{
			if(null != db){
				db.close();
			}
		}
	}

	@Override
	public long getTotalQuizResultRow(final QuizResultMasterM quizResultMasterM,
			SQLiteDatabase db) throws Exception {
		Cursor cursor = null;
		long rowCount = 0;
		try {
			Log.d("bralador - aniquiz", "select point score data from local storage");
			// Runs on the caller's connection and leaves closing it to the caller.
			final String sql = doGenerateQueryStringForRowCount(quizResultMasterM);
			
			// The bound values come from the same criteria as the condition string, so the count
			// matches the filtered list.
			final String[] condition = doGenerateResultConditionStringParameterArray(quizResultMasterM);
			
			cursor = db.rawQuery(sql, condition);

			if(cursor.moveToNext()){
				rowCount = cursor.getLong(0);
			}
			

		} finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		
		return rowCount;
	}

	private String doGenerateQueryStringForRowCount(final QuizResultMasterM quizResultMasterM) throws Exception {
		final String sql = this.getAaiDatabaseHelper().getSelectQuery("selectquizresultrowcount.sql");
		// Uses the same condition builder as the page query but with isRowCount true, so no tail
		// from SQLUtil.addSqlTail is appended.
		final String criteriaString = doGenerateResultConditionString(quizResultMasterM, true);
		
		return sql+criteriaString;
	}

	/**
	 * Appends one AND-prefixed fragment for each set filter in a fixed order: name, then series,
	 * then answer type. doGenerateResultConditionStringParameterArray adds the name and series
	 * values in the same order using the same chkNotNull tests, and the answer-type fragment binds
	 * nothing.
	 */
	private String doGenerateResultConditionString(
			final QuizResultMasterM quizResultMasterM, final boolean isRowCount) {
		final StringBuffer sql = new StringBuffer();
		final StringBuffer conditionString = new StringBuffer();
		final QuizResultM criteriaQuizResultM = quizResultMasterM.getQuizResultM();

		if(null != criteriaQuizResultM){
			QuestionM questionM = criteriaQuizResultM.getQuestionM();
			if(null != questionM){
				if(StringUtil.chkNotNull(questionM.getName())){
					conditionString.append(SQLUtil.generateConditionStringForLike("qi.NAME", questionM.getName()));
				}
				
				if(StringUtil.chkNotNull(questionM.getQuestionSeries())){
					conditionString.append(SQLUtil.generateConditionStringForLike("qi.SERIE", questionM.getQuestionSeries()));
				}
				
				final String criteriaSgtringForAnswer  = doGenerateCriteriaStringForAnswerType(questionM);
				if(StringUtil.chkNotNull(criteriaSgtringForAnswer)){
					conditionString.append(criteriaSgtringForAnswer);
				}
				
				// These order fields are set on the request before addSqlTail receives that same
				// request below, so it sees them. Without a criteria question, nothing is set
				// here.
				quizResultMasterM.setOrderBy("qr.NO");
				quizResultMasterM.setDesc(questionM.isDesc());
				
				
			}
		}
		
		// The tail is left off for the count query.
		if(!isRowCount){
			conditionString.append(SQLUtil.addSqlTail(quizResultMasterM));
		}
		
		// the first condition's leading AND becomes the WHERE keyword
		sql.append(conditionString.toString().replaceFirst("AND", " WHERE "));


		return sql.toString();
	}

	/**
	 * Treats a selected_id of -1 as unanswered. RIGHT needs the chosen id to equal the question
	 * id, WRONG needs it to differ and not be -1, and NOT_ANSWERED needs -1. Any other type
	 * returns null. The answer type must not be null, since switching on a null enum throws
	 * NullPointerException.
	 */
	private String doGenerateCriteriaStringForAnswerType(final QuestionM questionM) {
		final ANSWER_TYPE answerType = questionM.getAnswerType();
		String criteriaString = null;
		switch (answerType) {
		
		case RIGHT:
			criteriaString = " AND  qr.ID = qr.selected_id ";
			break;
			
		case WRONG:
			criteriaString = " AND qr.ID <> qr.selected_id AND qr.selected_id <> -1";
			break;
			
		case NOT_ANSWERED:
			criteriaString = " AND qr.selected_id = -1 ";
			
			break;
			
		default:
			break;
		}
		
		return criteriaString;
	}

	/**
	 * Collects only the name and series values, in that order, skipping each one under the same
	 * chkNotNull test the condition builder uses; with no criteria question it returns an empty
	 * array.
	 */
	private String[] doGenerateResultConditionStringParameterArray(
			final QuizResultMasterM quizResultMasterM) {
		final List<String> criteriaList = new LinkedList<String>();
		final QuizResultM criteriaQuizResultM = quizResultMasterM.getQuizResultM();

		if(null != criteriaQuizResultM){
			final QuestionM questionM = criteriaQuizResultM.getQuestionM();
			if(null != questionM){
				if(StringUtil.chkNotNull(questionM.getName())){
					criteriaList.add(questionM.getName());
				}
				
				if(StringUtil.chkNotNull(questionM.getQuestionSeries())){
					criteriaList.add(questionM.getQuestionSeries());
				}
				
				
			}
		}
		
		return criteriaList.toArray(new String[0]);
	}

	@Override
	public void doResetScore() throws Exception {
		SQLiteDatabase db = null;
		SQLiteStatement st = null;
		try {
			Log.d("bralador - aniquiz", "reset score on storage");
			/*save to database*/
			db = this.getAaiDatabaseHelper().getWritableDatabase();

			/*QUERY STATEMENT*/ 
			final String sql = this.getAaiDatabaseHelper().getUpdateQuery("updateresetscorerow.sql");
			

			st = db.compileStatement(sql);
			
			db.beginTransaction();
			
			st.execute();
			db.setTransactionSuccessful();
		

		} finally{
			if(db!=null && db.inTransaction()){
				db.endTransaction();
			}
			
			if(st!=null){
				st.close();
			}
			
		
			if(db!=null){
				db.close();
			}
		}
	
	}

	@Override
	public void doUpdateHighScore(final PointScoreM pointScoreM) throws Exception {

		
		SQLiteDatabase db = null;
		SQLiteStatement st = null;
		try {
			Log.d("bralador - aniquiz", "update high score on local storage");
			/*save to database*/
			db = this.getAaiDatabaseHelper().getWritableDatabase();

			/*QUERY STATEMENT*/ 
			final String sql = this.getAaiDatabaseHelper().getUpdateQuery("updatehighscorerow.sql");
			

			st = db.compileStatement(sql);
			
			db.beginTransaction();

				// The score is bound as text to both placeholders, so 150.0 becomes "150.0"; the
				// points value is not used.
				st.bindString(1, String.valueOf(pointScoreM.getScore()));
				
				st.bindString(2, String.valueOf(pointScoreM.getScore()));
				
				st.execute();
		

			db.setTransactionSuccessful();
		} finally{
			if(db!=null && db.inTransaction()){
				db.endTransaction();
			}
			
			if(st!=null){
				st.close();
			}
		
			if(db!=null){
				db.close();
			}
		}
	
		
	}



	@Override
	public PointScoreM getHighScoreM() throws Exception {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		PointScoreM pointScoreM = null;
		
		
		try {
			Log.d("bralador - aniquiz", "select point score data from local storage");
			db = this.getAaiDatabaseHelper().getReadableDatabase();
			
			final String sql = this.getAaiDatabaseHelper().getSelectQuery("selecthighscore.sql");
			
			cursor = db.rawQuery(sql, null);

			// Only the score column is read and points are not set; null is returned when the
			// query yields no row.
			if(cursor.moveToNext()){
				
				pointScoreM = new PointScoreM();
				
				pointScoreM.setScore(cursor.getDouble(0));
				
				
			}
			

		} finally{
			if(cursor!=null){
				cursor.close();
			}
			
			if(db!=null){
				db.close();
			}
		}
		
		return pointScoreM;
		
		
	}

	
}
