/*
 * Gives read access to a SQLite database shipped in the assets as videos.db. Call order matters:
 * CopyDataBaseFromAsset writes the asset to the app's database path, openDataBase opens that file
 * read-only into the shared db field, and the two query methods then build value objects from it.
 * getMenuItems needs db already open, while getCategory_items opens it on demand.
 */
package com.belbevan;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Reads the categories and their items from the database bundled in the assets, once it is
 * copied to the app's database path.
 */
public class SqLiteDbHelper 
{
	private static final String DATABASE_NAME = "videos.db";
	private Context context;
	private SQLiteDatabase db;

	public SqLiteDbHelper(Context context) 
	{	this.context = context;	}

	/**
	 * Overwrites the file at the database path on every call; mkdirs is needed because the
	 * databases folder may not exist yet. Copying runs 4096 bytes at a time until read returns -1
	 * at end of stream.
	 */
	public void CopyDataBaseFromAsset() throws IOException
	{
		File file = context.getDatabasePath(DATABASE_NAME);
		file.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(DATABASE_NAME);
		OutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[4096];
		int length;
		while ((length = in.read(buffer)) > 0)
		{	out.write(buffer, 0, length);	}
		out.close();
		in.close();
	}

	/**
	 * Opening fails if the copy has not been made yet, and read-only mode means no query here can
	 * change the copied file.
	 */
	public void openDataBase() 
	{	db = SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);	}

	public ArrayList<MenuCategoryItemVO> getMenuItems() 
	{
		ArrayList<MenuCategoryItemVO> list = new ArrayList<MenuCategoryItemVO>();
		// Column order id, name, image matches the MenuCategoryItemVO constructor arguments; ORDER
		// BY id keeps the list, and so the menu rows, in id order.
		Cursor cursor = db.rawQuery("SELECT id, name, image FROM category ORDER BY id", null);
		while (cursor.moveToNext())
		{	list.add(new MenuCategoryItemVO(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));	}
		cursor.close();
		return list;
	}

	/**
	 * Opens the copied database itself when openDataBase was not called.
	 */
	public ArrayList<ReceipeItemVO> getCategory_items(String category) 
	{
		if (db == null)
		{	openDataBase();	}
		ArrayList<ReceipeItemVO> list = new ArrayList<ReceipeItemVO>();
		// The name is bound as a parameter, not joined into the SQL; a name with no match, such as
		// "Nothing" in the tests, gives an empty list, not an error.
		Cursor cursor = db.rawQuery("SELECT item.id, item.name, item.video FROM item JOIN category ON item.category = category.id"
				+ " WHERE category.name = ? ORDER BY item.id", new String[] { category });
		while (cursor.moveToNext())
		{	list.add(new ReceipeItemVO(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));	}
		cursor.close();
		return list;
	}
}
