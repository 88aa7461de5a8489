// Stand-in for the maker's older core library, which no registry serves: the API service type.
package com.braririo.old_core.app.data.api

interface CoreApiApp
