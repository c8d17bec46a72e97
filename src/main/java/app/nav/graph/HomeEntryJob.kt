package app.nav.graph
