insert into T_PUR_SCORE (fid, fbillno, fbilldate) values (1, 'S1', '2026-03-10 00:00:00'),
    (2, 'S2', '2026-03-31 18:00:00'), (3, 'S3', '2026-04-01 00:00:00'), (4, 'S4', '2026-03-20 00:00:00');
insert into t_pur_scoreentry (fentryid, fid) values (11, 1), (21, 2), (31, 3), (41, 4);
insert into t_pur_scoredetail (fentryid, fscorerid, fscored, fscore) values (11, 7, '1', 80), (21, 7, '1', 90),
    (31, 7, '1', 70), (41, 7, '0', 60), (41, 8, '1', 50);
