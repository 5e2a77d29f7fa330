/*
 * Plain data holder for a version-update reply, made of four strings and three ints. Each field is
 * read and written through a matching getter and setter, and neither one validates or converts
 * anything, so whatever is set is returned unchanged.
 */
package com.evlelor.commonframe.base;

public class VersionUpdateResponse
{
	
		/**
		 * String fields stay null and int fields stay 0 until their setters are called, so a
		 * caller cannot tell an unset int from a real zero.
		 */
		private String alterMemo;
		private int appType;
		private String downUrl;
		private int forceUpdate;
		private int verNum;
		private String versionname;
		private String versiontype;

		public String getAlterMemo()
		{
			return this.alterMemo;
		}

		public int getAppType()
		{
			return this.appType;
		}

		public String getDownUrl()
		{
			return this.downUrl;
		}

		public int getForceUpdate()
		{
			return this.forceUpdate;
		}

		public int getVerNum()
		{
			return this.verNum;
		}

		public String getVersionname()
		{
			return this.versionname;
		}

		public String getVersiontype()
		{
			return this.versiontype;
		}

		public void setAlterMemo(String alterMemo)
		{
			this.alterMemo = alterMemo;
		}

		public void setAppType(int appType)
		{
			this.appType = appType;
		}

		public void setDownUrl(String downUrl)
		{
			this.downUrl = downUrl;
		}

		public void setForceUpdate(int forceUpdate)
		{
			this.forceUpdate = forceUpdate;
		}

		public void setVerNum(int verNum)
		{
			this.verNum = verNum;
		}

		public void setVersionname(String versionname)
		{
			this.versionname = versionname;
		}

		public void setVersiontype(String versiontype)
		{
			this.versiontype = versiontype;
		}
	}
