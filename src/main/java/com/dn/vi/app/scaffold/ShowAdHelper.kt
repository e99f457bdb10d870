package com.dn.vi.app.scaffold

/** Marks a screen that shows ads between its steps. */
interface ShowAdHelper
