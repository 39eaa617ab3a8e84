/*
 * Holds one process-wide registry that hands out table access objects over a shared
 * SQLiteDatabase. A caller sets the Context and the database first. Each getter then builds its
 * object on first use from those two values and returns the same object afterward, except the
 * train and flight city tables, which are created fresh on every call. Because objects capture the
 * context and database when they are built, later calls to setContext or setDatabase do not reach
 * objects already handed out.
 */
package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {
	private MessageStore messageStore;
	private LocalRecordStore localRecordStore;
	private CachedDataStore cachedDataStore;
	private SavedItemStore savedItemStore;
	private QueryRecordStore queryRecordStore;
	private RouteStore routeStore;
	private SettingRecordStore settingRecordStore;
	private CityManager cityManager;
	private SearchRecordStore searchRecordStore;
	private com.welvitor.yct.util.view.date.DateRecordStore dateRecordStore;
	/**
	 * The single instance, created on the first getInstance call and kept for the life of the
	 * process.
	 */
	private static DatabaseManager instance;
	private Context context;
	private SQLiteDatabase database;
	private BusLineHistoryDao busLineHistoryDao;
	private BusStationHistoryDao busStationHistoryDao;
	private BusTransferHistoryDao busTransferHistoryDao;
	private ConvenienceHistoryDao convenienceHistoryDao;
	private ParkingHistoryDao parkingHistoryDao;
	private HomeCompanyDao homeCompanyDao;
	private CarDao carDao;
	
	private DatabaseManager() {
		
	}
	
	public static DatabaseManager getInstance() {
		if (instance == null) {
			instance = new DatabaseManager();
		}
		return instance;
	}
	
	/**
	 * Must be called before the first getter; an object built while the context is null keeps that
	 * null.
	 */
	public void setContext(Context context) {
		this.context = context;
	}
	
	public void setDatabase(SQLiteDatabase database) {
		this.database = database;
	}
	
	/**
	 * Reports only whether a database handle is held, not whether SQLite itself still has it open.
	 */
	public boolean isDatabaseOpen() {
	    return this.database!=null;
	}
	
	/**
	 * Closes and drops the handle, but cached access objects keep the closed one and are not
	 * rebuilt, because their fields stay non-null.
	 */
	public void closeDatabase() {
	    if (this.database!=null) {
	        this.database.close();
	        this.database=null;
	    }
	}
	
	/**
	 * Every cached getter follows this pattern: it builds the object on the first call with the
	 * current context and database, then returns that same object.
	 */
	public LocalRecordStore getLocalRecordStore() {
		if (localRecordStore == null) {
			localRecordStore = new LocalRecordStore(context, database);
		}
		return localRecordStore;
	}
	
	public MessageStore getMessageStore() {
		if (messageStore == null) {
			messageStore = new MessageStore(context,database);
		}
		return messageStore;
	}
	
	public BusLineHistoryDao getBusLineHistoryDao() {
		if (busLineHistoryDao == null) {
			busLineHistoryDao = new BusLineHistoryDao(context,database);
		}
		return busLineHistoryDao;
	}
	
	public BusStationHistoryDao getBusStationHistoryDao() {
		if (busStationHistoryDao == null) {
			busStationHistoryDao = new BusStationHistoryDao(context,database);
		}
		return busStationHistoryDao;
	}
	
	public BusTransferHistoryDao getBusTransferHistoryDao() {
		if (busTransferHistoryDao == null) {
			busTransferHistoryDao = new BusTransferHistoryDao(context,database);
		}
		return busTransferHistoryDao;
	}
	
	public ConvenienceHistoryDao getConvenienceHistoryDao() {
		if (convenienceHistoryDao == null) {
			convenienceHistoryDao = new ConvenienceHistoryDao(context,database);
		}
		return convenienceHistoryDao;
	}
	
	public ParkingHistoryDao getParkingHistoryDao() {
		if (parkingHistoryDao == null) {
			parkingHistoryDao = new ParkingHistoryDao(context, database);
		}
		return parkingHistoryDao;
	}

	public HomeCompanyDao getHomeCompanyDao() {
		if (homeCompanyDao == null) {
			homeCompanyDao = new HomeCompanyDao(context,database);
		}
		return homeCompanyDao;
	}
	
	public CachedDataStore getCachedDataStore() {
		if (cachedDataStore == null) {
			cachedDataStore = new CachedDataStore(context, database);
		}
		return cachedDataStore;
	}
	
	public SavedItemStore getSavedItemStore() {
		if (savedItemStore == null) {
			savedItemStore = new SavedItemStore(context, database);
		}
		return savedItemStore;
	}
	
	public QueryRecordStore getQueryRecordStore() {
		if (queryRecordStore == null) {
			queryRecordStore = new QueryRecordStore(context, database);
		}
		return queryRecordStore;
	}
	
	public RouteStore getRouteStore(){
		if (routeStore == null) {
			routeStore = new RouteStore(context, database);
		}
		return routeStore;
	}
	
	/**
	 * Not cached, so each call makes a new table object bound to the current database.
	 */
	public TrainCityTable getTrainCityTable() {
		return new TrainCityTable(context, database);
	}

	public FlightCityTable getFlightCityTable() {
		return new FlightCityTable(context, database);
	}

	public SettingRecordStore getSettingRecordStore() {
		if (settingRecordStore == null) {
			settingRecordStore = new SettingRecordStore(context, database);
		}
		return settingRecordStore;
	}
	
	public CarDao getCarDao() {
		if (carDao == null) {
			carDao = new CarDao(context, database);
		}
		return carDao;
	}
	
	public CityManager getCityManager(){
	    if (cityManager == null) {
	        cityManager = new CityManager(context,database);
	    }
	    return cityManager;
	}
	
	/**
	 * Referenced by its full name because it sits in another package and is not imported.
	 */
	public com.welvitor.yct.util.view.date.DateRecordStore getDateRecordStore() {
        if (dateRecordStore == null) {
            dateRecordStore = new com.welvitor.yct.util.view.date.DateRecordStore(context, database);
        }
        return dateRecordStore;
    }
    
    public SearchRecordStore getSearchRecordStore() {
        if (searchRecordStore == null) {
            searchRecordStore = new SearchRecordStore(context, database);
        }
        return searchRecordStore;
    }
	
}
