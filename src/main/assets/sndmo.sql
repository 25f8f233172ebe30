CREATE TABLE Article (Article TEXT, Désignation TEXT, Unité TEXT, ArticleSérialisé INTEGER);
CREATE TABLE SysListe (Famille TEXT, SousFamille TEXT, Code TEXT, Désignation TEXT, Ordre INTEGER, Commentaire TEXT, RefInterne TEXT, ValeurNumérique1 REAL, ValeurNumérique2 REAL, VraiFaux INTEGER);
CREATE INDEX FamilleSousFamilleCode ON SysListe (Famille, SousFamille, Code);
CREATE TABLE Stock_Mvt (IDStock_Mvt INTEGER PRIMARY KEY AUTOINCREMENT, Article TEXT, NSérie TEXT, Quantité INTEGER, RefInterne TEXT, DésignationRéférence TEXT);
